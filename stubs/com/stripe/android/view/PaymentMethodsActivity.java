// Stand-in for the Stripe SDK's PaymentMethodsActivity: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.view;

public class PaymentMethodsActivity extends android.app.Activity {
    /** Takes the answer of the add-card screen; with no payments here nothing was added. */
    public void onAddPaymentMethodResult$payments_core_release(AddPaymentMethodActivityStarter.Result result) {
    }

    public static void o(Object launcher, AddPaymentMethodActivityStarter.Args args) {
    }

    public static void p(PaymentMethodsActivity a, String s) {
    }

    public static void q(PaymentMethodsActivity a, Object result) {
    }

    public static void r(PaymentMethodsActivity a, Boolean b) {
    }
}
