/*
 * Binds a profile form layout whose root ConstraintLayout is the only view kept, in a field of the
 * base class. The constructor maps 14 slots. It casts the 13 other views to check their types,
 * tags the root with this binding and marks it dirty. No variables or observed fields exist, so
 * executeBindings only clears the dirty flag.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.alnelix.util.GridItemImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileFragmentBinding extends ConstraintBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 13 follow this order; the password field has a TextInputLayout entry but no entry
    // for an edit text of its own.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.splash_image, 1);
    sViewsWithIds.put(R.id.close_profile_fragment, 2);
    sViewsWithIds.put(R.id.loader, 3);
    sViewsWithIds.put(R.id.form_container, 4);
    sViewsWithIds.put(R.id.logo_image_top, 5);
    sViewsWithIds.put(R.id.user_avatar, 6);
    sViewsWithIds.put(R.id.btn_upload_avatar, 7);
    sViewsWithIds.put(R.id.til_name, 8);
    sViewsWithIds.put(R.id.editText_name, 9);
    sViewsWithIds.put(R.id.til_email, 10);
    sViewsWithIds.put(R.id.editText_email, 11);
    sViewsWithIds.put(R.id.til_password, 12);
    sViewsWithIds.put(R.id.btn_update, 13);
  }

  public ProfileFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    // 14 slots: the root in slot 0 plus the 13 ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ProfileFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Only slot 0 is passed up; every other view must be found through the root by callers.
    super(bindingComponent, root, (ConstraintLayout) bindings[0]
          );
    // type checks for the mapped views that are not kept as fields
    Button updateButton = (Button) bindings[13];
    Button uploadAvatarButton = (Button) bindings[7];
    ImageView closeProfileFragment = (ImageView) bindings[2];
    TextInputEditText editTextEmail = (TextInputEditText) bindings[11];
    TextInputEditText editTextName = (TextInputEditText) bindings[9];
    LinearLayout formContainer = (LinearLayout) bindings[4];
    ProgressBar loader = (ProgressBar) bindings[3];
    ImageView logoImageTop = (ImageView) bindings[5];
    ImageView splashImage = (ImageView) bindings[1];
    TextInputLayout tilEmail = (TextInputLayout) bindings[10];
    TextInputLayout tilName = (TextInputLayout) bindings[8];
    TextInputLayout tilPassword = (TextInputLayout) bindings[12];
    GridItemImageView userAvatar = (GridItemImageView) bindings[6];
    // mapBindings located the root through its tag, which is cleared once mapping is done.
    this.constraintLayout.setTag(null);
    // Registers the binding on the root so DataBindingUtil.getBinding can return it.
    root
        .setTag(R.id.dataBinding, this);
    // Requests the first pass; until it runs, hasPendingBindings is true.
    invalidateAll();
  }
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
