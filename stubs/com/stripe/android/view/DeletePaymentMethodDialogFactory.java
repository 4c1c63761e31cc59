// Stand-in for the Stripe SDK's DeletePaymentMethodDialogFactory: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.view;

public class DeletePaymentMethodDialogFactory {
    public static void b(DeletePaymentMethodDialogFactory f, com.stripe.android.model.PaymentMethod m, android.content.DialogInterface dialog, int which) {
    }
}
