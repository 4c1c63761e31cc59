// Stand-in for the Stripe SDK's card details to make a payment method from.
package com.stripe.android.model;

public final class PaymentMethodCreateParams {
    public final String cardNumber;

    public PaymentMethodCreateParams(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
