// Stand-in for the Stripe SDK's PaymentSessionData (what a payment session collected); nothing is ever paid here.
package com.stripe.android;

public final class PaymentSessionData {
}
