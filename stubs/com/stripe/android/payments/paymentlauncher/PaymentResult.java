// Stand-in for the Stripe SDK's PaymentResult (the result of a payment); nothing is ever paid here.
package com.stripe.android.payments.paymentlauncher;

public final class PaymentResult {
}
