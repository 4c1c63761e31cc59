// Stand-in for the Stripe SDK's PaymentSheetResult (the result of the payment sheet); nothing is ever paid here.
package com.stripe.android.paymentsheet;

public final class PaymentSheetResult {
}
