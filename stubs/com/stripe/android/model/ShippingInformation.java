// Stand-in for the Stripe SDK's ShippingInformation (shipping details); nothing is ever paid here.
package com.stripe.android.model;

public final class ShippingInformation {
}
