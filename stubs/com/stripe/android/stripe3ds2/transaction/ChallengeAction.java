// Stand-in for the Stripe SDK's ChallengeAction (a 3-D Secure challenge action); nothing is ever paid here.
package com.stripe.android.stripe3ds2.transaction;

public final class ChallengeAction {
}
