// Stand-in for the Stripe SDK's PaymentMethod: an id (never made here, as payments fail).
package com.stripe.android.model;

public final class PaymentMethod {
    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
