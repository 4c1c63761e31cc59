// Stand-in for the Stripe SDK's BaseAddPaymentMethodFragment: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.paymentsheet;

public class BaseAddPaymentMethodFragment extends androidx.fragment.app.Fragment {
    public static void k(AddPaymentMethodsAdapter a, BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1 m, Boolean b) {
    }

    public static void l(BaseAddPaymentMethodFragment f, Boolean b) {
    }
}
