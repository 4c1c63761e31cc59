// Stand-in for the Stripe SDK's PaymentSheetAddPaymentMethodFragment: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.paymentsheet;

public class PaymentSheetAddPaymentMethodFragment extends BaseAddPaymentMethodFragment {
    public static void n(PaymentSheetAddPaymentMethodFragment f, com.stripe.android.paymentsheet.ui.GooglePayButton b, com.stripe.android.paymentsheet.model.PaymentSheetViewState s) {
    }

    public static void o(PaymentSheetAddPaymentMethodFragment f, com.stripe.android.paymentsheet.model.PaymentSelection s) {
    }

    public static void p(PaymentSheetAddPaymentMethodFragment f, android.view.View v) {
    }

    public static void q(com.stripe.android.paymentsheet.ui.GooglePayButton b, Boolean enabled) {
    }
}
