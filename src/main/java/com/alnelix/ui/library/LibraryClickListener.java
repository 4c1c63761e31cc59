/*
 * Routes clicks for many unrelated screens through one class. The constructor stores a target
 * object and a kind number, and onClick casts the target to the type that kind expects and acts on
 * it. Several kinds forward the click by calling performClick on another view, so that view's own
 * handler runs. Others start a timer, submit card details, open a new screen, or pass the click to
 * a static method on the target's class.
 */
package com.alnelix.ui.library;

import android.content.Intent;
import android.view.View;

import com.alnelix.R;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.login.LoginActivity;
import com.alnelix.ui.moviedetails.MovieNotificationCountdownTimer;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.alnelix.ui.payment.Payment;
import com.alnelix.ui.payment.PaymentMethodCallback;
import com.alnelix.ui.player.utilities.TrackSelectionDialog;
import com.alnelix.ui.register.RegistrationSucess;
import com.alnelix.ui.seriedetails.EpisodeAdapter;
import com.my.target.d7;
import com.my.target.k7;
import com.my.target.n0;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.CardInputWidget;

// Shared click listener; kind selects which handler runs for the target.
public final class LibraryClickListener implements View.OnClickListener {
    /**
     * Must agree with the target's type; a mismatch throws ClassCastException in onClick.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View arg0) {
        switch (kind) {
            case 0:
                ((GenresFragment3) target).binding.planetsSpinner.performClick(); return;
            case 1:
                ((LoginActivity) target).mLoginButton.performClick(); return;
            case 2:
                ((MovieDetailsActivity) target).binding.favoriteButton.performClick(); return;
            case 3: {
                MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) target;
                // The value returned by start() is kept in launchTimer on the activity.
                activity.launchTimer = new MovieNotificationCountdownTimer(activity).start();
                return;
            }
            case 4: {
                Payment payment = (Payment) target;
                payment.formContainer.setVisibility(View.GONE);
                // The form is hidden and the loader shown before the card is read, so the
                // incomplete-input branch below must restore both.
                payment.loader.setVisibility(View.VISIBLE);
                payment.cardInputWidget = (CardInputWidget) payment.findViewById(R.id.cardInputWidget);
                // CardInputWidget returns null here when the card input is not complete and valid.
                PaymentMethodCreateParams params = payment.cardInputWidget.getPaymentMethodCreateParams();
                payment.cardInputWidget.setCardHint("12121");
                if (params != null) {
                    // PaymentMethodCallback receives the result for this payment screen.
                    payment.stripe.createPaymentMethod(params, new PaymentMethodCallback(payment));
                } else {
                    // Card input is incomplete: show the form again so it can be corrected
                    payment.formContainer.setVisibility(View.VISIBLE);
                    payment.loader.setVisibility(View.GONE);
                }
                return;
            }
            case 5:
                ((TrackSelectionDialog) target).dismiss(); return;
            case 6: {
                RegistrationSucess activity = (RegistrationSucess) target;
                activity.startActivity(new Intent(activity, BaseActivity.class));
                // Finishing after startActivity drops this screen from the back stack.
                activity.finish();
                return;
            }
            case 7:
                ((EpisodeAdapter.AdActionHelper) target).binding.downloadButton.performClick(); return;
            case 8:
                d7.d((d7) target, arg0); return;
            case 9:
                k7.a((k7) target, arg0); return;
            case 10:
                n0.d((n0) target, arg0); return;
            case 11:
                BaseSheetActivity.u((BaseSheetActivity) target, arg0); return;
            // Any kind not listed, including 12 and negative values, lands here, so the target
            // must then be a ChallengeFragment.
            default:
                ChallengeFragment.l((ChallengeFragment) target, arg0); return;
        }
    }

    public LibraryClickListener(Object object, int i2) {
        this.kind = i2;
        this.target = object;
    }
}
