// Stand-in for the Stripe SDK's GooglePayLauncherActivity: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.googlepaylauncher;

public class GooglePayLauncherActivity extends android.app.Activity {
    public static void o(GooglePayLauncherActivity a, GooglePayLauncher.Result r) {
    }
}
