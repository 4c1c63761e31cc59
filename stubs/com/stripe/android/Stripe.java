// Stand-in for the Stripe SDK's client: billing, so every request answers unpaid (the payment fails), on the main thread.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

public class Stripe {
    public Stripe(Context context, String publishableKey) {
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, final ApiResultCallback<PaymentMethod> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(new IllegalStateException("Payments are not available")));
    }
}
