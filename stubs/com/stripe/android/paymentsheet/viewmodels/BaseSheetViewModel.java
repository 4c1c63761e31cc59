// Stand-in for the Stripe SDK's sheet model event.
package com.stripe.android.paymentsheet.viewmodels;

public final class BaseSheetViewModel {
    public static final class Event {
    }
}
