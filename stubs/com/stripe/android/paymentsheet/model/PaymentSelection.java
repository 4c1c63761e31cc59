// Stand-in for the Stripe SDK's PaymentSelection (a chosen payment method); nothing is ever paid here.
package com.stripe.android.paymentsheet.model;

public final class PaymentSelection {
}
