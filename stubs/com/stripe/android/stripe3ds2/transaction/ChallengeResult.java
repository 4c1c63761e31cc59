// Stand-in for the Stripe SDK's ChallengeResult (a 3-D Secure challenge result); nothing is ever paid here.
package com.stripe.android.stripe3ds2.transaction;

public final class ChallengeResult {
}
