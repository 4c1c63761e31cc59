// Stand-in for the Stripe SDK's PaymentOptionsActivity: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.paymentsheet;

public class PaymentOptionsActivity extends com.stripe.android.paymentsheet.ui.BaseSheetActivity {
    public static void v(PaymentOptionsActivity a, PaymentOptionContract.Args args, com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel.Event e) {
    }

    public static void w(com.stripe.android.paymentsheet.ui.PrimaryButton b, Boolean enabled) {
    }

    public static void x(PaymentOptionsActivity a, PaymentOptionResult r) {
    }

    public static void y(PaymentOptionsActivity a, PaymentOptionContract.Args args, com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel.Event e) {
    }
}
