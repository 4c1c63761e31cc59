// Stand-in for the Stripe SDK's ChallengeFragment: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.stripe3ds2.views;

public class ChallengeFragment extends androidx.fragment.app.Fragment {
    public static void k(ChallengeFragment f, com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult r) {
    }

    public static void l(ChallengeFragment f, android.view.View v) {
    }

    public static void m(ChallengeFragment f, String s) {
    }

    public static void n(ChallengeFragment f, Object value) {
    }

    public static void o(android.widget.ImageView image, android.graphics.Bitmap bitmap) {
    }

    public static void p(ChallengeFragment f, android.view.View v) {
    }

    public static void q(ChallengeFragment f, android.view.View v) {
    }
}
