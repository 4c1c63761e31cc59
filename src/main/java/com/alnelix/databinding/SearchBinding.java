/*
 * Abstract binding that exposes twelve views of a search layout as final fields: toolbar, back
 * button, title, search field, scroll view, frame, progress bar, three LinearLayouts and two
 * RecyclerViews. The constructor fills them once, and no local fields are observed.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final FrameLayout frameLayout;
    public final EditText searchEditText;
    /**
     * The three LinearLayouts are told apart only by constructor position.
     */
    public final LinearLayout linearLayoutFirst;
    public final LinearLayout linearLayoutSecond;
    public final LinearLayout linearLayoutThird;
    public final ProgressBar progressBar;
    /**
     * The two RecyclerViews likewise take the first and second RecyclerView parameters, in that
     * order.
     */
    public final RecyclerView recyclerViewFirst;
    public final RecyclerView recyclerViewSecond;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final Toolbar toolbar;

    /**
     * Subclasses must pass the views in exactly this parameter order. Same-typed parameters can be
     * swapped and still compile, but the wrong view would then sit in each field.
     */
    public SearchBinding(Object obj, View view, ImageButton imageButton, FrameLayout frameLayout, EditText editText, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView recyclerView2, NestedScrollView nestedScrollView, TextView textView, Toolbar toolbar) {
        // 0 observed local fields, so there is no field slot to watch for changes.
        super(obj, view, 0);
        this.backButton = imageButton;
        this.frameLayout = frameLayout;
        this.searchEditText = editText;
        this.linearLayoutFirst = linearLayout;
        this.linearLayoutSecond = linearLayout2;
        this.linearLayoutThird = linearLayout3;
        this.progressBar = progressBar;
        this.recyclerViewFirst = recyclerView;
        this.recyclerViewSecond = recyclerView2;
        this.scrollView = nestedScrollView;
        this.titleText = textView;
        this.toolbar = toolbar;
    }
}
