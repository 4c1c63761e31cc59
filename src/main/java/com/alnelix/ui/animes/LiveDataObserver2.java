/*
 * One Observer class serves four LiveData subscriptions, chosen by kind at construction, and casts
 * owner, arg and the emitted value to different types for each. Kind 0 updates the anime details
 * header from a watch-history emission and, in local mode, swaps its resume subscription on each
 * emission so that at most one stays active. Kind 1 reports a profile update with a toast. Kind 2
 * and every other kind hand the emission to static methods of the payment library. Passing owner
 * or arg of the wrong type for the chosen kind causes a ClassCastException on the first emission.
 */
package com.alnelix.ui.animes;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.Resource;
import com.alnelix.ui.profile.EditProfileActivity;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.model.ShippingInformation;
import com.stripe.android.paymentsheet.PaymentSheetListFragment;
import com.stripe.android.paymentsheet.databinding.FragmentPaymentsheetPaymentMethodsListBinding;
import com.stripe.android.ui.core.Amount;

import timber.log.Timber;

public final class LiveDataObserver2 implements Observer {

    // Selects which call site created this observer.
    public final int kind;
    public final Object owner;
    public final Object arg;

    // Resume source and observer registered by the latest kind 0 emission.
    private LiveData resumeLiveData;
    private Observer resumeObserver;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.owner;
                Media media = (Media) this.arg;
                History history = (History) obj;
                // A null history only hides the header, and no resume subscription is removed
                // here, so one registered earlier keeps delivering.
                if (history != null) {
                    activity.binding.headerLayout.setVisibility(View.VISIBLE);
                    activity.binding.commentsText.setText(history.getTitle());
                    // A value of 1 reads resume progress from the local repository. Any other
                    // value fetches it on the io scheduler and delivers it on the main thread.
                    if (activity.settingsManager.getSettings().getUseLocalEpisode() == 1) {
                        // The old observer is removed before the field is replaced. Without this,
                        // each new history emission would leave another ChangeObserver attached to
                        // a source that is no longer tracked.
                        if (resumeLiveData != null) {
                            resumeLiveData.removeObserver(resumeObserver);
                        }
                        // Integer.parseInt throws NumberFormatException if episodeId is not a
                        // decimal integer, and that exception escapes this callback.
                        resumeLiveData = activity.mediaRepository.observeResume(Integer.parseInt(history.episodeId));
                        resumeObserver = new ChangeObserver(activity, history, 0);
                        // The activity is the lifecycle owner, so delivery stops once it is
                        // destroyed.
                        resumeLiveData.observe(activity, resumeObserver);
                    } else {
                        activity.mediaRepository.fetchResume(String.valueOf(history.episodeId),
                                        activity.settingsManager.getSettings().apiKey)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new ResumeProgressObserver(activity, history));
                    }
                    // The click listener is rebuilt on every non-null emission, so it always acts
                    // on the latest history and media.
                    activity.binding.commentsLayout.setOnClickListener(new DialogButtonClickListener(activity, media, history, 0));
                } else {
                    activity.binding.headerLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                EditProfileActivity activity = (EditProfileActivity) this.owner;
                Uri imageUri = (Uri) this.arg;
                Resource resource = (Resource) obj;
                // Any status other than SUCCESS shows the failure toast.
                if (resource.status == Resource.Status2.SUCCESS) {
                    Timber.d(androidx.appcompat.TextHelpers.concat("Image Url is : ", imageUri), new Object[0]);
                    Toast.makeText(activity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Here the emitted value is a kotlin.Unit, owner is the Google Pay activity and arg is
            // the shipping information.
            case 2:
                StripeGooglePayActivity.q((StripeGooglePayActivity) this.owner, (ShippingInformation) this.arg, (kotlin.Unit) obj);
                return;
            // Kind 3 and any other value land here, with owner as the list binding, arg as the
            // fragment and the emission as an Amount.
            default:
                PaymentSheetListFragment.o((FragmentPaymentsheetPaymentMethodsListBinding) this.owner, (PaymentSheetListFragment) this.arg, (Amount) obj);
                return;
        }
    }

    public LiveDataObserver2(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.arg = obj2;
    }
}
