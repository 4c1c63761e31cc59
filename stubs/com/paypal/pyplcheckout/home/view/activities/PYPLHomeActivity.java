// Stand-in for the PayPal checkout SDK's PYPLHomeActivity: billing, so no checkout ever completes here: its steps do nothing.
package com.paypal.pyplcheckout.home.view.activities;

public class PYPLHomeActivity extends android.app.Activity {
    public static void o(PYPLHomeActivity activity, Boolean value) {
    }
}
