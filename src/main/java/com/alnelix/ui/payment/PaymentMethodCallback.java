package com.alnelix.ui.payment;

import android.view.View;

import com.alnelix.util.DialogUtils;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.model.PaymentMethod;

/**
 * Stripe's answer to a card: a payment method goes on to the server, a refusal brings the form
 * back with the payment error dialog.
 */
public final class PaymentMethodCallback implements ApiResultCallback<PaymentMethod> {
    public final Payment payment;

    public PaymentMethodCallback(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void onSuccess(PaymentMethod result) {
        payment.subscribe(result.id);
    }

    @Override
    public void onError(Exception e) {
        payment.formContainer.setVisibility(View.VISIBLE);
        payment.loader.setVisibility(View.GONE);
        DialogUtils.showPaymentErrorDialog(payment);
    }
}
