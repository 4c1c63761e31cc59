/*
 * Binds the file manager screen: nine views that have ids plus the CoordinatorLayout root fill ten
 * slots and go to FileManagerBinding. Two variables, a selected FileItem and a show-empty-state
 * flag, can be set by id through setVariable or directly. Each setter stores the value, marks its
 * own dirty bit, notifies observers and asks for a rebind. executeBindings only clears the flags
 * and writes neither value to a view.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alnelix.BR;
import com.alnelix.R;
import com.alnelix.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout;
import com.alnelix.ui.downloadmanager.ui.filemanager.FileItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FileManagerBindingImpl extends FileManagerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_button, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.search_input, 4);
    sViewsWithIds.put(R.id.search_layout, 5);
    sViewsWithIds.put(R.id.action_button, 6);
    sViewsWithIds.put(R.id.refresh_layout, 7);
    sViewsWithIds.put(R.id.empty_text, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
  }

  /**
   * Bits: 0x2 is the selected file, 0x4 the empty-state flag and 0x8 a full invalidation; the
   * value is -1 until the constructor runs invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public FileManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FileManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor: the root from slot 0 is passed third, between
    // container and recycler_view.
    super(bindingComponent, root
        , (FloatingActionButton) bindings[1]
        , (FrameLayout) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (TextInputEditText) bindings[4]
        , (TextInputLayout) bindings[5]
        , (MaterialButton) bindings[6]
        , (ThemedSwipeRefreshLayout) bindings[7]
        , (TextView) bindings[8]
        , (Toolbar) bindings[9]);
    this.coordinatorLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 sits above both variable bits, so a full rebind stays distinct from either setter's
      // mark.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // For either id, a value of the wrong type throws ClassCastException at the cast, while null
    // passes through.
    if (BR.selectedFile == variableId) {
      setSelectedFile((FileItem) variable);
      return true;
    }
    if (BR.showEmptyState == variableId) {
      setShowEmptyState((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSelectedFile(@Nullable FileItem selectedFile) {
    this.mSelectedFile = selectedFile;
    synchronized(this) {
      // OR keeps any bit already set, so changing the file and then the flag before one pass
      // leaves 0x6, and that pass clears both at once.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selectedFile);
    super.requestRebind();
  }

  @Override
  public void setShowEmptyState(@Nullable Boolean showEmptyState) {
    this.mShowEmptyState = showEmptyState;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.showEmptyState);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
