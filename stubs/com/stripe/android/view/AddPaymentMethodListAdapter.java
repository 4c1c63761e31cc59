// Stand-in for the Stripe SDK's AddPaymentMethodListAdapter: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.view;

public class AddPaymentMethodListAdapter {
    public static void d(AddPaymentMethodListAdapter a, Object holder, android.view.View v) {
    }
}
