// Stand-in for the Stripe SDK's InformationZoneView: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.stripe3ds2.views;

public class InformationZoneView extends android.widget.FrameLayout {
    public InformationZoneView(android.content.Context context) {
        super(context);
    }

    public InformationZoneView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void c(InformationZoneView view, android.view.View v) {
    }
}
