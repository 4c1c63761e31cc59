// Stand-in for the Stripe SDK's AddPaymentMethodActivity: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.view;

public class AddPaymentMethodActivity extends android.app.Activity {
    public static void o(AddPaymentMethodActivity a, Object result) {
    }

    public static void p(AddPaymentMethodActivity a, Object result) {
    }
}
