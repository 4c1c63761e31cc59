// Stand-in for the PayPal checkout SDK's PayPalButton: billing, so no checkout ever completes here. Once set up, a touch
// reports the checkout as failed (no PayPal can be reached); it never approves, whatever key, setting or date.
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;

import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.OnError;

public class PayPalButton extends android.widget.Button {
    public PayPalButton(Context context) {
        this(context, null);
    }

    public PayPalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("PayPal");
    }

    public void setup(OnApprove onApprove, OnCancel onCancel, OnError onError) {
        setOnClickListener(v -> onError.onError(new ErrorInfo()));
    }
}
