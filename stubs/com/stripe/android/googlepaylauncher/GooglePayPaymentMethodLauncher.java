// Stand-in for the Stripe SDK's Google Pay method launcher result.
package com.stripe.android.googlepaylauncher;

public final class GooglePayPaymentMethodLauncher {
    public static final class Result {
    }
}
