// Stand-in for the Stripe SDK's BasePaymentMethodsListFragment: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.paymentsheet;

public class BasePaymentMethodsListFragment extends androidx.fragment.app.Fragment {
    public static void k(BasePaymentMethodsListFragment f, BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 m, Boolean b) {
    }

    public static void l(BasePaymentMethodsListFragment f, android.view.View v) {
    }
}
