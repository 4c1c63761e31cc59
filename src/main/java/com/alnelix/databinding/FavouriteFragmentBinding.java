/*
 * Abstract holder for a list page's two views, passed in by a subclass and kept in final fields.
 * The 0 given to super declares no observed fields.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.alnelix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * A my-list page: the list and the view shown when it is empty.
 */
public abstract class FavouriteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyView;

  public FavouriteFragmentBinding(Object _bindingComponent, View _root,
      EmptyRecyclerView recyclerView,
      LinearLayout emptyView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }
}
