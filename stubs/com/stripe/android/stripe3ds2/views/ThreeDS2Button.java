// Stand-in for the Stripe SDK's 3-D Secure button: a plain button.
package com.stripe.android.stripe3ds2.views;

public class ThreeDS2Button extends android.widget.Button {
    public ThreeDS2Button(android.content.Context context) {
        super(context);
    }

    public ThreeDS2Button(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
