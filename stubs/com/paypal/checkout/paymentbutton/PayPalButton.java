// Stand-in for the PayPal checkout SDK's PayPalButton: billing, so no checkout ever completes here: a plain button.
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;

public class PayPalButton extends android.widget.Button {
    public PayPalButton(Context context) {
        this(context, null);
    }

    public PayPalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("PayPal");
    }
}
