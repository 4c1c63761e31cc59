// Stand-in for the Stripe SDK's PrimaryButton: a plain view.
package com.stripe.android.paymentsheet.ui;

public class PrimaryButton extends android.widget.FrameLayout {
    public PrimaryButton(android.content.Context context) {
        super(context);
    }

    public PrimaryButton(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
