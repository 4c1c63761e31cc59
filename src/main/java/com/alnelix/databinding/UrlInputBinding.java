/*
 * Binds a name-and-URL form. Ids for the two TextInputLayouts and the two TextInputEditTexts map
 * to slots 1 to 4, and the constructor hands them to BaseUrlInputBinding. A single flag word
 * records whether a rebind pass is due, since the layout has no variables and no observed fields.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class UrlInputBinding extends BaseUrlInputBinding {

    /**
     * Each input layout's slot precedes its edit text's slot, so layout_url is slot 3 and url is
     * slot 4.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.layout_name, 1);
        VIEWS_WITH_IDS.put(R.id.name, 2);
        VIEWS_WITH_IDS.put(R.id.layout_url, 3);
        VIEWS_WITH_IDS.put(R.id.url, 4);
    }

    public long mDirtyFlags = -1L;

    public UrlInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, with the LinearLayout at slot 0 found through its binding
        // tag and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private UrlInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes both layouts first and then both edit texts, so the slots
        // arrive as 1, 3, 2, 4; for example slot 3, R.id.layout_url, becomes layoutUrl.
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on root under R.id.dataBinding so the library's lookup by root view
        // returns it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int bindingVariableId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
