// Stand-in for the Stripe SDK's payment sheet arguments.
package com.stripe.android.paymentsheet;

public final class PaymentSheetContract {
    public static final class Args {
    }
}
