/*
 * Base binding for a media row: root layout, poster, title, year, rating, progress bar and
 * duration. All are final and set once from the constructor arguments in that order.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractMediaItemBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final RelativeLayout root;
    public final ImageView poster;
    public final TextView title;
    public final TextView year;
    public final TextView rating;
    public final ProgressBar progress;
    public final TextView duration;

    public AbstractMediaItemBinding(Object obj, View view, RelativeLayout root, ImageView poster,
                                    TextView title, TextView year, TextView rating,
                                    ProgressBar progress, TextView duration) {
        // Zero observed fields, so the base class tracks no observable data for this row.
        super(obj, view, 0);
        this.root = root;
        this.poster = poster;
        this.title = title;
        this.year = year;
        this.rating = rating;
        this.progress = progress;
        this.duration = duration;
    }
}
