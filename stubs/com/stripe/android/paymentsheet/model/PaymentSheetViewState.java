// Stand-in for the Stripe SDK's PaymentSheetViewState (the payment sheet state); nothing is ever paid here.
package com.stripe.android.paymentsheet.model;

public final class PaymentSheetViewState {
}
