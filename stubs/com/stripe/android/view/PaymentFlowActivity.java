// Stand-in for the Stripe SDK's PaymentFlowActivity: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.view;

public class PaymentFlowActivity extends android.app.Activity {
    public static void o(PaymentFlowActivity a, java.util.List list, Object result) {
    }

    public static void p(PaymentFlowActivity a, Object result) {
    }
}
