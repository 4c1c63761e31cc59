// Stand-in for the Stripe SDK's PaymentLauncherConfirmationActivity: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.payments.paymentlauncher;

public class PaymentLauncherConfirmationActivity extends android.app.Activity {
    public static void o(PaymentLauncherConfirmationActivity a, PaymentResult r) {
    }
}
