// Stand-in for the Stripe SDK's Amount (an amount to pay); nothing is ever paid here.
package com.stripe.android.ui.core;

public final class Amount {
}
