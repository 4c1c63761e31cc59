// Stand-in for the Stripe SDK's Stripe3ds2TransactionActivity: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.payments.core.authentication.threeds2;

public class Stripe3ds2TransactionActivity extends android.app.Activity {
    public static void p(Object callback, com.stripe.android.stripe3ds2.transaction.ChallengeResult r) {
    }
}
