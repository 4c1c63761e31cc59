/*
 * Base binding for one download row. It exposes the row's container, inner list and title, and has
 * a static inflate that builds it from the item_download layout.
 */
package com.alnelix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alnelix.R;

public abstract class AbstractDownloadItemBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final LinearLayout downloadList;
    public final TextView movieTitle;
    public final LinearLayout itemContainer;

    public AbstractDownloadItemBinding(Object obj, View view, LinearLayout downloadList,
                                       TextView movieTitle, LinearLayout itemContainer) {
        super(obj, view, 0);
        this.downloadList = downloadList;
        this.movieTitle = movieTitle;
        this.itemContainer = itemContainer;
    }

    @NonNull
    public static AbstractDownloadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // A null binding component means the default one set on DataBindingUtil is used. When
        // attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_download, root, attachToRoot, null);
    }
}
