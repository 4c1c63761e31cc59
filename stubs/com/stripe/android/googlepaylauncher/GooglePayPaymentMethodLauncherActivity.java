// Stand-in for the Stripe SDK's GooglePayPaymentMethodLauncherActivity: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.googlepaylauncher;

public class GooglePayPaymentMethodLauncherActivity extends android.app.Activity {
    public static void o(GooglePayPaymentMethodLauncherActivity a, GooglePayPaymentMethodLauncher.Result r) {
    }
}
