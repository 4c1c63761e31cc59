/*
 * Holds the favourites item's frame and its poster and backdrop images as final view references.
 * The static inflate builds that item layout through the data binding runtime and returns the
 * binding subclass the runtime creates for it.
 */
package com.alnelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.alnelix.util.GridItemImageView;

public abstract class FavItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout favFrame;
    @NonNull
    public final GridItemImageView posterImageView;
    @NonNull
    public final GridItemImageView backdropImageView;

    /**
     * Inflate a set of views with an existing Android LayoutInflater.
     */
    @NonNull
    public static FavItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // Passing false keeps the new view detached from viewGroup, which only supplies layout
        // parameters; the cast throws ClassCastException if the runtime returns another binding
        // type for this layout.
        return (FavItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_fav, viewGroup, false, null);
    }

    public FavItemBinding(Object component, View root, GridItemImageView posterImageView, GridItemImageView backdropImageView, FrameLayout favFrame) {
        // A local field count of zero means the runtime watches no observable fields for this
        // item.
        super(component, root, 0);
        this.posterImageView = posterImageView;
        this.backdropImageView = backdropImageView;
        this.favFrame=favFrame;
    }

}
