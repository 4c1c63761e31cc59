// Stand-in for the PayPal checkout SDK's DialogMaker: billing, so no checkout ever completes here: its steps do nothing.
package com.paypal.pyplcheckout.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

public class DialogMaker {
    public static void l(DialogMaker maker, TextView text, ProgressBar progress, View view) {
    }

    public static void m(DialogMaker maker, RadioButton first, RadioButton second, RadioButton third, int position, View view) {
    }
}
