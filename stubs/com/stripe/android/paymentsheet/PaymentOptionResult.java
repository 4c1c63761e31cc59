// Stand-in for the Stripe SDK's PaymentOptionResult (the chosen payment option); nothing is ever paid here.
package com.stripe.android.paymentsheet;

public final class PaymentOptionResult {
}
