/*
 * Routes LiveData emissions from many screens through one class: kind picks one of fourteen
 * branches, and that branch casts the single target field to its own type. Branches 1 to 3 pass
 * paged lists to a library fragment's adapter through the listener that holds it. Branches 4, 6
 * and 7 switch between form, loader and result views on SUCCESS or failure. Branch 8 restarts
 * login for an inactive account, and 9 draws watch progress on a history row. Branches 10 to 12
 * and the default hand the value to static methods on Stripe classes. A target or value of the
 * wrong type fails with ClassCastException at the cast.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.auth.ActiveStatus;
import com.alnelix.data.model.credits.Credits;
import com.alnelix.data.model.media.Resume;
import com.alnelix.data.remote.Resource;
import com.alnelix.ui.animes.LiveDataObserverDispatcher;
import com.alnelix.ui.home.adapters.PinnedMediaAdapter;
import com.alnelix.ui.library.GenreSortListener;
import com.alnelix.ui.library.SectionSpinnerListener;
import com.alnelix.ui.library.SortSelectionListener;
import com.alnelix.ui.login.ActionClickListener;
import com.alnelix.ui.login.PasswordForget;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.moviedetails.adapters.CastAdapter;
import com.alnelix.ui.payment.PaymentStripe;
import com.alnelix.ui.profile.EditProfileActivity;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
import com.alnelix.util.GridSpacingItemDecoration;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.googlepaylauncher.GooglePayLauncherResult;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.view.PaymentFlowActivity;

import java.util.List;
import java.util.Objects;

public final class ScreenUpdateObserver implements Observer {
    public final int kind;
    /**
     * Typed only as Object. Each branch casts it, so the target passed to the constructor must
     * match the kind.
     */
    public final Object target;

    @Override public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                HomeFragment target = (HomeFragment) this.target;
                HomeContent content = (HomeContent) value;

                // The pinned items and the activity context are written straight into the
                // adapter's fields before a full refresh. content is dereferenced directly, so a
                // null HomeContent emission throws.
                PinnedMediaAdapter adapter = target.pinnedMediaAdapter;
                List<Media> list = content.getPinned();
                        FragmentActivity activity = target.requireActivity();
                adapter.items = list;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                SectionSpinnerListener target = (SectionSpinnerListener) this.target;
                androidx.paging.PagedList pagingData = (androidx.paging.PagedList) value;
                // Update the list when the data changes
                target.fragment.adapter.submitList(pagingData);
                return;
            }
            case 2: {
                GenreSortListener target = (GenreSortListener) this.target;
                androidx.paging.PagedList pagingData = (androidx.paging.PagedList) value;
                // Update the list when the data changes
                target.fragment.adapter.submitList(pagingData);
                return;
            }
            case 3: {
                SortSelectionListener target = (SortSelectionListener) this.target;
                androidx.paging.PagedList pagingData = (androidx.paging.PagedList) value;
                // Update the list when the data changes
                target.fragment.adapter.submitList(pagingData);
                return;
            }
            case 4: {
                PasswordForget activity = (PasswordForget) this.target;
                Resource resource = (Resource) value;
                int flag = PasswordForget.DEFAULT_FLAG;

                                Objects.requireNonNull(activity);
                // Any status other than SUCCESS is treated as no matching email. Both paths hide
                // the loader, and only success moves the screen from the email step to the token
                // step.
                if (resource.status == Resource.Status2.SUCCESS) {
                    activity.emailForget.setVisibility(View.GONE);
                    activity.tokenEnter.setVisibility(View.VISIBLE);
                    activity.loader.setVisibility(View.GONE);
                } else {
                Toast.makeText(activity,"No Email Match was found" , Toast.LENGTH_SHORT).show();
                    activity.loader.setVisibility(View.GONE);
                    activity.emailForget.setVisibility(View.VISIBLE);

                }
                return;
            }
            case 5: {
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                Credits credits = (Credits) value;

                                // Each Credits emission builds a new CastAdapter from the
                                // activity's config and internalCasts list and replaces whatever
                                // genreAdapter held before.
                                activity.genreAdapter = new CastAdapter(activity.appConfig,activity, activity.internalCasts);
                activity.genreAdapter.setCast(credits.getCast());
                activity.binding.similarRecycler.setAdapter(activity.genreAdapter);
                activity.binding.similarRecycler.setHasFixedSize(true);
                activity.binding.similarRecycler.setNestedScrollingEnabled(false);

                // Horizontal and not reversed, so the cast scrolls left to right in a single row.
                LinearLayoutManager linearLayoutManager
                    = new LinearLayoutManager(
                    activity, LinearLayoutManager.HORIZONTAL, false);
                activity.binding.similarRecycler.setLayoutManager(
                    linearLayoutManager);
                activity.binding.similarRecycler.addItemDecoration(
                    new GridSpacingItemDecoration(
                        1, AppUtils.dpToPx(activity, 0)));
                return;
            }
            case 6: {
                PaymentStripe activity = (PaymentStripe) this.target;
                Resource resource = (Resource) value;
                int flag = PaymentStripe.DEFAULT_FLAG;

                                Objects.requireNonNull(activity);
                if (resource.status == Resource.Status2.SUCCESS) {

                    activity.formContainer.setVisibility(View.GONE);
                    activity.loader.setVisibility(View.GONE);

                    // The success dialog cannot be cancelled, so the user leaves it only through
                    // the start-watching button, which is wired to ActionClickListener kind 2 for
                    // this activity.
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    // Width and height wrap the dialog's content, and lp reaches the window only
                    // through setAttributes after show().
                    WindowManager.LayoutParams lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp);
                    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ActionClickListener(activity,2));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // On failure the form is shown again so the payment can be re-entered, and the
                    // loader is hidden.
                    activity.formContainer.setVisibility(View.VISIBLE);
                    activity.loader.setVisibility(View.GONE);
                    DialogUtils.showPaymentErrorDialog(activity);
                }
                return;
            }
            case 7: {
                EditProfileActivity activity = (EditProfileActivity) this.target;
                Resource resource = (Resource) value;
                int flag = EditProfileActivity.DEFAULT_FLAG;

                                Objects.requireNonNull(activity);
                // Success shows a toast, opens SettingsActivity and finishes this activity, so
                // Back does not return to the edit form. Failure restores the form and hides the
                // loader.
                if (resource.status == Resource.Status2.SUCCESS) {
                    Toast.makeText(activity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();

                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                    activity.finish();

                } else {

                    activity.formContainer.setVisibility(View.VISIBLE);
                    activity.loader.setVisibility(View.GONE);
                    Toast.makeText(activity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 8: {
                SettingsActivity activity = (SettingsActivity) this.target;
                ActiveStatus activeStatus = (ActiveStatus) value;
                int flag = SettingsActivity.DEFAULT_FLAG;

                                Objects.requireNonNull(activity);
                // An active value of zero or below, such as 0 or -1, triggers a new login. Its
                // result is observed by LiveDataObserverDispatcher kind 5 under the activity's
                // lifecycle. Positive values do nothing.
                if (activeStatus.getActive() <= 0) {

                    activity.loginViewModel.login();
                    activity.loginViewModel.loginLiveData.observe(activity, new LiveDataObserverDispatcher(activity, 5));

                }
                return;
            }
            case 9: {
                WatchHistoryAdapter.WatchHistoryViewHolder holder = (WatchHistoryAdapter.WatchHistoryViewHolder) this.target;
                Resume resume = (Resume) value;

                                // Progress is shown only when a resume with a position exists, the
                                // current user has an id, and the resume's user id and device id
                                // match that user and this device. Otherwise only the progress
                                // text is hidden.
                                if (resume != null && resume.getResumePosition() != null && holder.adapter.authManager.getUser().getId() != null && (String.valueOf(holder.adapter.authManager.getUser().getId()).equals(resume.getUserId()) && resume.getDeviceId().equals(AppUtils.getDeviceId(holder.adapter.context)))) {
                    // Share of the runtime watched: position 1800 of duration 3600 gives 50.0 and
                    // a bar value of 50. Multiplying by 100.0 first keeps the division in floating
                    // point.
                    double percentage = (resume.getResumePosition().intValue() * 100.0) / resume.getDuration();

                    holder.binding.progressLayout.setVisibility(View.VISIBLE);
                    holder.binding.progressText.setVisibility(View.VISIBLE);
                    holder.binding.progressBar.setProgress((int) percentage);
                    holder.binding.progressText.setText(AppUtils.formatTime(androidx.mediarouter.media.r.c(resume,resume.getDuration().intValue()),true));

                } else {
                    holder.binding.progressText.setVisibility(View.GONE);
                }
                return;
            }
            case 10: {
                // Branches 10 to 12 and the default do no work here: each passes its target and
                // value unchanged to a static method on the target's own class.
                PaymentSession.c((PaymentSession) this.target, (PaymentSessionViewModel.NetworkState) value);
                return;
            }
            case 11: {
                StripeGooglePayActivity.p((StripeGooglePayActivity) this.target, (GooglePayLauncherResult) value);
                return;
            }
            case 12: {
                PaymentSheetActivity.C((PaymentSheetActivity) this.target, (PaymentSheetResult) value);
                return;
            }
            default: {
                PaymentFlowActivity.p((PaymentFlowActivity) this.target, (kotlin.Result) value);
                return;
            }
        }
    }

    public ScreenUpdateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
