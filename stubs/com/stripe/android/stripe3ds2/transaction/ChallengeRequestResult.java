// Stand-in for the Stripe SDK's ChallengeRequestResult (a 3-D Secure challenge request result); nothing is ever paid here.
package com.stripe.android.stripe3ds2.transaction;

public final class ChallengeRequestResult {
}
