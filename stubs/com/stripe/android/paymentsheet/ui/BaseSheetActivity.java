// Stand-in for the Stripe SDK's BaseSheetActivity: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.paymentsheet.ui;

public abstract class BaseSheetActivity extends android.app.Activity {
    public static void o(BaseSheetActivity a, Boolean b) {
    }

    public static void q(BaseSheetActivity a, Boolean b) {
    }

    public static void r(BaseSheetActivity a, android.view.View v) {
    }

    public static void t(BaseSheetActivity a, Boolean b) {
    }

    public static void u(BaseSheetActivity a, android.view.View v) {
    }
}
