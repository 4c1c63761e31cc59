// Stand-in for the Stripe SDK's ChallengeResponseData (a 3-D Secure challenge answer); nothing is ever paid here.
package com.stripe.android.stripe3ds2.transactions;

public final class ChallengeResponseData {
}
