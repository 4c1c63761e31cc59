/*
 * Binds a payment form that holds a card input widget, a PayPal button, a submit button, a loader
 * and a top container, all passed to MovieGridItemBaseBinding. mapBindings fills seven slots: the
 * root ConstraintLayout at slot 0 and six id-mapped views. Slot 1, the form container, is only
 * cast. One dirty bit goes from set on invalidation to cleared on execution, and no variables or
 * observed fields are bound.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.paypal.checkout.paymentbutton.PayPalButton;
import com.stripe.android.view.CardInputWidget;

public final class PaymentFormBinding extends MovieGridItemBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot numbers start at 1 because slot 0 is the root: form_container goes to 1, stripe_top
        // to 2, cardInputWidget to 3, sumbit_subscribe to 4, paypal_method to 5 and loader to 6.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.form_container, 1);
        sViewsWithIds.put(R.id.stripe_top, 2);
        sViewsWithIds.put(R.id.cardInputWidget, 3);
        sViewsWithIds.put(R.id.sumbit_subscribe, 4);
        sViewsWithIds.put(R.id.paypal_method, 5);
        sViewsWithIds.put(R.id.loader, 6);
    }

    public PaymentFormBinding(DataBindingComponent bindingComponent, View view) {
        // The size 7 covers slots 0 to 6, and a mapped id missing from the layout leaves null in
        // its slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private PaymentFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order: [3] card widget, [6] progress bar, [5]
        // PayPal button, [2] top RelativeLayout, [4] submit Button. A slot of the wrong view type
        // throws ClassCastException here.
        super(bindingComponent, view, (CardInputWidget) bindings[3], (ProgressBar) bindings[6], (PayPalButton) bindings[5], (RelativeLayout) bindings[2], (Button) bindings[4]);
        this.mDirtyFlags = -1;
        // The form container gets no field of its own; the cast still checks the inflated type
        LinearLayout formContainer = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared above; the binding is kept under R.id.dataBinding, where
        // DataBindingUtil.getBinding finds it.
        view.setTag(R.id.dataBinding, this);
        // The flags go from -1 to 1, and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; this only marks the bindings as done.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Every access to mDirtyFlags holds this object's monitor.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false and nothing is stored.
        return false;
    }
}
