// Stand-in for the Stripe SDK's payment session model results.
package com.stripe.android;

public final class PaymentSessionViewModel {
    public static final class FetchCustomerResult {
    }

    public enum NetworkState {
        Active, Inactive
    }
}
