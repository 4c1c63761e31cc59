// Stand-in for the Stripe SDK's add-card screen arguments and answer.
package com.stripe.android.view;

public final class AddPaymentMethodActivityStarter {
    public static final class Args {
    }

    public static final class Result {
    }
}
