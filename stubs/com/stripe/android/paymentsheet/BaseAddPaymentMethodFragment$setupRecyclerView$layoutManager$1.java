// Stand-in for the Stripe SDK's BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1 (the add-method list layout); nothing is ever paid here.
package com.stripe.android.paymentsheet;

public final class BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1 {
}
