/*
 * Base binding for a grid tile, with the title, subtitle, poster image and two layouts as final
 * fields. All are set once by the constructor from the views a subclass maps.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alnelix.util.GridItemImageView;

public abstract class AbstractGridItemBinding extends ViewDataBinding {
    /** Read by the adapters before they inflate this binding; it holds no state. */
    public static final int INIT_MARKER = 0;

    public static final int LAYOUT_ID = 0;
    public final FrameLayout container;
    public final TextView title;
    public final GridItemImageView poster;
    public final TextView subtitle;
    public final ConstraintLayout itemLayout;

    public AbstractGridItemBinding(Object obj, View view, FrameLayout container,
                                   TextView title, GridItemImageView poster, TextView subtitle,
                                   ConstraintLayout itemLayout) {
        // The 0 means no observed fields, so the base class watches no observable data for this
        // tile.
        super(obj, view, 0);
        this.container = container;
        this.title = title;
        this.poster = poster;
        this.subtitle = subtitle;
        this.itemLayout = itemLayout;
    }
}
