/*
 * Abstract binding that only holds three views, set once by a subclass constructor. The 0 passed
 * to super declares no observed fields, so the class has no update logic of its own.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The networks list: a list and its empty message.
 */
public abstract class AbstractRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout noMoviesFound;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order is positional and must match the casts in the subclass that calls it.
   */
  public AbstractRecyclerBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      LinearLayout noMoviesFound,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.noMoviesFound = noMoviesFound;
    this.recyclerView = recyclerView;
  }
}
