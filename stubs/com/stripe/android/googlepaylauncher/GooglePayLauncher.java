// Stand-in for the Stripe SDK's Google Pay launcher result.
package com.stripe.android.googlepaylauncher;

public final class GooglePayLauncher {
    public static final class Result {
    }
}
