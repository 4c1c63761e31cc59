/*
 * Base binding for a file-manager screen. It keeps ten view references passed in by a subclass and
 * two layout variables, the selected FileItem and a Boolean empty-state flag. A subclass
 * implements the abstract setters for both variables. The 1 given to super sets aside one slot for
 * tracking an observable field.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout;
import com.alnelix.ui.downloadmanager.ui.filemanager.FileItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FileManagerBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ThemedSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the selectedFile layout variable and starts null; nothing here writes it, so assigning
   * it is left to the subclass's setter.
   */
  public FileItem mSelectedFile;

  /**
   * A boxed Boolean, so the variable can be null as well as true or false; it starts null.
   */
  public Boolean mShowEmptyState;

  public FileManagerBinding(Object _bindingComponent, View _root,
      FloatingActionButton addButton, FrameLayout container, CoordinatorLayout coordinatorLayout,
      RecyclerView recyclerView, TextInputEditText searchInput, TextInputLayout searchLayout,
      MaterialButton actionButton, ThemedSwipeRefreshLayout refreshLayout, TextView emptyText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, 1);
    this.addButton = addButton;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.actionButton = actionButton;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
  }

  /**
   * Has no body here; the subclass decides how the value reaches mSelectedFile and the views, and
   * must accept null.
   */
  public abstract void setSelectedFile(@Nullable FileItem selectedFile);

  public abstract void setShowEmptyState(@Nullable Boolean showEmptyState);
}
