// Stand-in for the Stripe SDK's PaymentMethodsAdapter: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.view;

public class PaymentMethodsAdapter {
    public static final class ViewHolder {
        public static final class PaymentMethodViewHolder {
        }
    }

    public static void d(PaymentMethodsAdapter a, android.view.View v) {
    }

    public static boolean f(PaymentMethodsAdapter a, PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder h, android.view.View v, Object arguments) {
        return false;
    }

    public static void g(PaymentMethodsAdapter a, android.view.View v) {
    }

    public static void h(PaymentMethodsAdapter a, Object holder, android.view.View v) {
    }
}
