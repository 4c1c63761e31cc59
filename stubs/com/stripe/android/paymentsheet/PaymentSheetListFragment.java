// Stand-in for the Stripe SDK's PaymentSheetListFragment: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.paymentsheet;

public class PaymentSheetListFragment extends BasePaymentMethodsListFragment {
    public static void o(com.stripe.android.paymentsheet.databinding.FragmentPaymentsheetPaymentMethodsListBinding binding, PaymentSheetListFragment f, com.stripe.android.ui.core.Amount amount) {
    }
}
