// Stand-in for the Stripe SDK's PaymentAuthWebViewActivity: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.view;

public class PaymentAuthWebViewActivity extends android.app.Activity {
    public static void o(PaymentAuthWebViewActivity a, Boolean b) {
    }
}
