/*
 * Holds typed references to the views of a content list layout, among them its title, frames,
 * poster and backdrop images, scroll view, progress bar, recycler view and empty-state text. A
 * concrete binding passes these in once through the constructor, and callers read them as public
 * final fields.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseContentListBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final TextView message;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView poster;

    @NonNull
    public final TextView caption;

    @NonNull
    public final ImageView backdrop;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView empty;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextView footer;


    /**
     * A subclass must supply every view in this exact parameter order; several share a type, such
     * as the title, message and caption TextViews, so a misordered call still compiles but wires
     * the wrong view. Because the fields are final, a view replaced in the tree later is not
     * reflected here.
     */
    public BaseContentListBinding(Object _bindingComponent, View _root,
        TextView title, FrameLayout firstFrame, FrameLayout secondFrame, TextView message, FrameLayout contentFrame,
        ConstraintLayout container, ImageView poster, TextView caption, ImageView backdrop,
        ImageView icon, NestedScrollView scrollView, ProgressBar progressBar,
        RecyclerView recyclerView, TextView empty, TextView subtitle, ImageView badge,
        TextView footer) {
        // The 0 is the number of observable local fields, so this binding registers no field
        // listeners and never requests a rebind on its own.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.message = message;
        this.contentFrame = contentFrame;
        this.container = container;
        this.poster = poster;
        this.caption = caption;
        this.backdrop = backdrop;
        this.icon = icon;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.empty = empty;
        this.subtitle = subtitle;
        this.badge = badge;
        this.footer = footer;
    }

}
