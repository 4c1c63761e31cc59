// Stand-in for the Stripe SDK's AddPaymentMethodFpxView: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.view;

public class AddPaymentMethodFpxView extends android.widget.FrameLayout {
    public AddPaymentMethodFpxView(android.content.Context context) {
        super(context);
    }

    public AddPaymentMethodFpxView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(AddPaymentMethodFpxView view, com.stripe.android.model.BankStatuses statuses) {
    }
}
