// Stand-in for the Stripe SDK's PaymentSession: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android;

public class PaymentSession {
    public static void a(PaymentSession s, PaymentSessionData d) {
    }

    public static void b(PaymentSession s, PaymentSessionViewModel.FetchCustomerResult r) {
    }

    public static void c(PaymentSession s, PaymentSessionViewModel.NetworkState n) {
    }
}
