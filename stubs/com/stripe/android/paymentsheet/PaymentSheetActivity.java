// Stand-in for the Stripe SDK's PaymentSheetActivity: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.paymentsheet;

/**
 * Every static method in this stub has an empty body and ignores its arguments, so no call changes
 * any state, unlike the Stripe SDK's PaymentSheetActivity, which shows a payment sheet and can
 * complete a payment.
 */
public class PaymentSheetActivity extends com.stripe.android.paymentsheet.ui.BaseSheetActivity {
    public static void B(Object render, com.stripe.android.paymentsheet.model.PaymentSheetViewState s) {
    }

    public static void C(PaymentSheetActivity a, PaymentSheetResult r) {
    }

    public static void E(PaymentSheetActivity a, Boolean b) {
    }

    public static void F(PaymentSheetActivity a, com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel.Event e) {
    }

    public static void G(PaymentSheetActivity a, com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel.Event e) {
    }

    public static void v(PaymentSheetActivity a, Boolean b) {
    }

    public static void w(Object render, com.stripe.android.paymentsheet.model.PaymentSheetViewState s) {
    }

    public static void x(PaymentSheetActivity a, com.stripe.android.ui.core.Amount amount) {
    }

    public static void y(PaymentSheetActivity a, com.stripe.android.paymentsheet.model.PaymentSelection s) {
    }

    public static void z(PaymentSheetActivity a, PaymentSheetContract.Args args, com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel.Event e) {
    }
}
