// Stand-in for the Stripe SDK's FragmentPaymentsheetPaymentMethodsListBinding (the payment methods list layout binding); nothing is ever paid here.
package com.stripe.android.paymentsheet.databinding;

public final class FragmentPaymentsheetPaymentMethodsListBinding {
}
