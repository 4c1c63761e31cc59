// Stand-in for the Stripe SDK's ShippingMethodAdapter: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.view;

public class ShippingMethodAdapter {
    public static final class ShippingMethodViewHolder {
    }

    public static void d(ShippingMethodAdapter a, ShippingMethodAdapter.ShippingMethodViewHolder h, android.view.View v) {
    }
}
