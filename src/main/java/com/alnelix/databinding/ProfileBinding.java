/*
 * Binding for a profile screen: it maps thirteen view ids plus a LinearLayout root into a 14-slot
 * array and passes them to ProfileBaseBinding. The ids cover an avatar, name and email texts,
 * login, logout, edit and subscribe buttons, and four footer image buttons. It has no variables
 * and watches no fields, so its binding cycle only moves the dirty flag from 1 to 0.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.alnelix.util.GridItemImageView;

public final class ProfileBinding extends ProfileBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // The casts below depend on these slots. Slots 1 to 13 are all handed to the base
        // constructor, but not in slot order: slot 9 (btn_login) comes first and slot 4
        // (verified_email) last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userAvatar, 1);
        sViewsWithIds.put(R.id.user_profile_name, 2);
        sViewsWithIds.put(R.id.user_profile_email, 3);
        sViewsWithIds.put(R.id.verified_email, 4);
        sViewsWithIds.put(R.id.logout, 5);
        sViewsWithIds.put(R.id.user_profile_edit, 6);
        sViewsWithIds.put(R.id.user_subscribed_btn, 7);
        sViewsWithIds.put(R.id.btn_subscribe, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
        sViewsWithIds.put(R.id.footer_facebook, 10);
        sViewsWithIds.put(R.id.footer_twitter, 11);
        sViewsWithIds.put(R.id.footer_instagram, 12);
        sViewsWithIds.put(R.id.footer_telegram, 13);
    }
    public long dirtyFlags = -1L;

    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four footer ImageButtons (slots 10, 12, 13, 11) and the logout ImageButton (slot 5)
        // are passed close together; swapping any two of them still compiles and wires the wrong
        // button.
        super(bindingComponent, root, (Button) bindings[9], (Button) bindings[8], (ImageButton) bindings[10],
                (ImageButton) bindings[12], (ImageButton) bindings[13], (ImageButton) bindings[11],
                (ImageButton) bindings[5], (GridItemImageView) bindings[1], (Button) bindings[6],
                (TextView) bindings[3], (TextView) bindings[2], (Button) bindings[7], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0L) return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
