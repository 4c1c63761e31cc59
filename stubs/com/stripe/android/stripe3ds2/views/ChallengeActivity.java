// Stand-in for the Stripe SDK's ChallengeActivity: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.stripe3ds2.views;

public class ChallengeActivity extends android.app.Activity {
    public static void o(ChallengeActivity a, com.stripe.android.stripe3ds2.transaction.ChallengeAction action) {
    }

    public static void p(ChallengeActivity a, Object job, Boolean success) {
    }

    public static void q(ChallengeActivity a, Object job, com.stripe.android.stripe3ds2.transactions.ChallengeResponseData data) {
    }

    public static void r(ChallengeActivity a, com.stripe.android.stripe3ds2.transaction.ChallengeResult r) {
    }

    public static void s(ThreeDS2Button b, ChallengeActivity a, android.view.View v) {
    }
}
