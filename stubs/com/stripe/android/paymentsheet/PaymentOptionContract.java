// Stand-in for the Stripe SDK's payment option screen arguments.
package com.stripe.android.paymentsheet;

public final class PaymentOptionContract {
    public static final class Args {
    }
}
