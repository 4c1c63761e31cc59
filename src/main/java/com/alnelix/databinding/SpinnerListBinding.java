/*
 * Holds the views of a list screen with a spinner, a swipe-to-refresh container, a scroll view, a
 * RecyclerView, an empty-state text, a header and a progress bar. A subclass passes the views in,
 * and each is stored once in a public final field. The 0 passed to the super constructor means no
 * data is observed.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class SpinnerListBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView titleView;

  /**
   * A SmartMaterialSpinner from the smartmaterialspinner library rather than the platform Spinner,
   * so callers use that library's API.
   */
  public final SmartMaterialSpinner spinner;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final TextView emptyView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView headerView;

  /**
   * Eleven views in a fixed order; the three TextViews, titleView, emptyView and headerView, can
   * be swapped by mistake without a compile error.
   */
  public SpinnerListBinding(final Object _bindingComponent, final View _root,
      final ConstraintLayout rootLayout,
      final LinearLayout leftLayout, final LinearLayout rightLayout, final TextView titleView,
      final SmartMaterialSpinner spinner, final ProgressBar progressBar,
      final RecyclerView recyclerView, final NestedScrollView scrollView,
      final TextView emptyView, final SwipeRefreshLayout swipeRefresh, final TextView headerView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleView = titleView;
    this.spinner = spinner;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.emptyView = emptyView;
    this.swipeRefresh = swipeRefresh;
    this.headerView = headerView;
  }
}
