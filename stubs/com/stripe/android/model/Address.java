// Stand-in for the Stripe SDK's Address (a billing address); nothing is ever paid here.
package com.stripe.android.model;

public final class Address {
}
