// Stand-in for the Stripe SDK's BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 (the methods list layout); nothing is ever paid here.
package com.stripe.android.paymentsheet;

public final class BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 {
}
