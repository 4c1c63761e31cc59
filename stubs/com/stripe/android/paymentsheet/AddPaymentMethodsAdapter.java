// Stand-in for the Stripe SDK's AddPaymentMethodsAdapter: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.paymentsheet;

public class AddPaymentMethodsAdapter {
    public static final class AddPaymentMethodViewHolder {
    }

    public static void d(AddPaymentMethodsAdapter a, AddPaymentMethodsAdapter.AddPaymentMethodViewHolder h, android.view.View v) {
    }
}
