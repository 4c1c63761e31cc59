// Stand-in for the PayPal checkout SDK's MainPaysheetViewModel: billing, so no checkout ever completes here: its steps do nothing.
package com.paypal.pyplcheckout.home.viewmodel;

import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.interfaces.Status;

public class MainPaysheetViewModel {
    public void prepareFinalUi() {
    }

    public static void i(Events events, Status status) {
    }

    public static void q(Events events, Status status) {
    }

    public static void y(Events events, Status status) {
    }

    public static void H(MainPaysheetViewModel model) {
    }
}
