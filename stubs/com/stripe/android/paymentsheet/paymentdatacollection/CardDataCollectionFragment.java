// Stand-in for the Stripe SDK's CardDataCollectionFragment: payments are not available here, so its steps that the app's shared callbacks name do nothing.
package com.stripe.android.paymentsheet.paymentdatacollection;

public class CardDataCollectionFragment extends androidx.fragment.app.Fragment {
    public static void k(CardDataCollectionFragment f, android.widget.CompoundButton button, boolean checked) {
    }

    public static void l(CardDataCollectionFragment f, Boolean b) {
    }

    public static void m(CardDataCollectionFragment f, com.stripe.android.model.Address address) {
    }
}
