/*
 * Concrete binding for the player options sheet. It maps six views, with the root at index 0 and
 * the five buttons in VIEW_IDS at 1 to 5, and casts each one to its widget type. The buttons stay
 * local to the constructor, so the binding exposes only its root. No variables are supported, and
 * dirtyFlags only records whether a rebind is pending.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.balysv.materialripple.MaterialRippleLayout;

public final class PlayerOptionsBinding extends AbstractPlayerOptionsBinding {

    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    public PlayerOptionsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private PlayerOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view);
        this.dirtyFlags = -1L;
        // These casts throw ClassCastException if the layout's widget types at these indexes
        // change.
        MaterialRippleLayout audioButton = (MaterialRippleLayout) objArr[2];
        LinearLayout externalPlayersButton = (LinearLayout) objArr[5];
        TextView playbackSpeedButton = (TextView) objArr[4];
        LinearLayout refreshButton = (LinearLayout) objArr[3];
        MaterialRippleLayout serversButton = (MaterialRippleLayout) objArr[1];
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding uses 2 as its invalidated flag. Any nonzero value makes
            // hasPendingBindings return true, and executeBindings resets it to 0.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.bottom_servers, 1);
        VIEW_IDS.put(R.id.bottom_audio, 2);
        VIEW_IDS.put(R.id.bottom_refresh, 3);
        VIEW_IDS.put(R.id.bottom_playbackspeed, 4);
        VIEW_IDS.put(R.id.bottom_external_players, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
