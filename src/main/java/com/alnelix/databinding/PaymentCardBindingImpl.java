/*
 * Binds a payment-card layout with no variables. It maps four view slots, passes the image and the
 * ripple layout to the base type and stores this binding on the root. Only a one-bit dirty flag is
 * kept, and executeBindings clears it without touching any view.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.balysv.materialripple.MaterialRippleLayout;

public final class PaymentCardBindingImpl extends PaymentCardBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Ids map to slots 1 to 3; slot 0 holds the root LinearLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lyt_parent, 1);
        viewsWithIds.put(R.id.cardview_payment, 2);
        viewsWithIds.put(R.id.image, 3);
    }

    // constructor
    /**
     * @param bindingComponent - [DataBindingComponent] or null
     * @param root - The root [View] for the layout
     */
    public PaymentCardBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private PaymentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the image from slot 3 before the ripple layout from slot 1;
        // the card view in slot 2 is cast but not stored.
        super(bindingComponent, root,
                (ImageView) bindings[3], (MaterialRippleLayout) bindings[1]);

        // mapped view that is not kept in a field
        CardView paymentCard = (CardView) bindings[2];

        // Overwritten with 1 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;

        // init view
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the data-binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);

        // complete init
        this.invalidateAll();
    }

    // methods
    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass only zeroes the flags and hasPendingBindings turns false.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object ref, int fieldID) {
        // No fields are observed, so a change report never schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout declares no variables.
        return false;
    }
}
