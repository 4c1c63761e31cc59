/*
 * Binds a dialog layout whose root is a CardView, and it has no variables or observed data. The
 * public constructor maps the layout's views into an array, and the private one checks their
 * types, tags the root with this binding and marks it dirty. executeBindings only clears the dirty
 * flag.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.alnelix.ui.player.views.CloseStateImageButton;
import com.balysv.materialripple.MaterialRippleLayout;

public final class DownloadDialogBinding extends GetCodeBaseBinding {
  /**
   * Maps view ids to slots 1 to 3 of the bindings array; slot 0 is always the root, which is why
   * four slots are requested below.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bt_close, 1);
    sViewsWithIds.put(R.id.download_message, 2);
    sViewsWithIds.put(R.id.bt_getcode, 3);
  }

  public DownloadDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    // mapBindings walks the view tree once and fills the array, so the private constructor
    // receives views that have already been found.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DownloadDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
          );
    // type checks for the mapped views that are not kept as fields
    CloseStateImageButton closeButton = (CloseStateImageButton) bindings[1];
    MaterialRippleLayout getCodeButton = (MaterialRippleLayout) bindings[3];
    TextView downloadMessage = (TextView) bindings[2];
    ((CardView) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
    // instance later.
    root
        .setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  /**
   * Starts with every bit set, but invalidateAll in the constructor lowers it to 1, so
   * hasPendingBindings returns true until the first executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
