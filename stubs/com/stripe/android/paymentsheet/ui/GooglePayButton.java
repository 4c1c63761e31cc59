// Stand-in for the Stripe SDK's GooglePayButton: a plain view.
package com.stripe.android.paymentsheet.ui;

public class GooglePayButton extends android.widget.FrameLayout {
    public GooglePayButton(android.content.Context context) {
        super(context);
    }

    public GooglePayButton(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
