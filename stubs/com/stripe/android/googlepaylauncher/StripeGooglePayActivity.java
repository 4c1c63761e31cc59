// Stand-in for the Stripe SDK's StripeGooglePayActivity: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.googlepaylauncher;

public class StripeGooglePayActivity extends android.app.Activity {
    public static void o(StripeGooglePayActivity a, org.json.JSONObject request, com.google.android.gms.tasks.Task task) {
    }

    public static void p(StripeGooglePayActivity a, GooglePayLauncherResult r) {
    }

    public static void q(StripeGooglePayActivity a, com.stripe.android.model.ShippingInformation s, Object result) {
    }
}
