// Stand-in for the Stripe SDK's BankStatuses (bank availability); nothing is ever paid here.
package com.stripe.android.model;

public final class BankStatuses {
}
