/*
 * One LiveData Observer class shared by many screens: the kind given at construction picks which
 * update onChanged performs, and target holds the screen or listener being updated. Kinds 0 to 6
 * update app screens directly, namely the cast row on the anime details page, popular series on
 * the home page, paged library lists, the password-reset result and a subscription notice. Kinds 7
 * to 11 and the default forward the value to static handlers on payment and challenge screens.
 * Both the value and the target are cast without checks, so kind, target and the LiveData's value
 * type must match.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.credits.Credits;
import com.alnelix.data.remote.Resource;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.home.adapters.MediaListAdapter2;
import com.alnelix.ui.library.GenreSpinnerListener2;
import com.alnelix.ui.library.SectionSpinnerListener;
import com.alnelix.ui.library.SortSelectionListener;
import com.alnelix.ui.login.ActionClickListener;
import com.alnelix.ui.login.PasswordForget;
import com.alnelix.ui.moviedetails.adapters.CastAdapter;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
import com.alnelix.util.GridSpacingItemDecoration;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import java.util.List;

public final /* synthetic */ class MultiScreenObserver implements Observer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Any kind above 11 reaches the ChallengeActivity branch.
        switch (this.kind) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                Credits credits = (Credits) obj;
                // Every Credits emission builds a fresh CastAdapter and attaches it, replacing the
                // previous adapter.
                animeDetailsActivity.castAdapter = new CastAdapter(animeDetailsActivity.settingsManager, animeDetailsActivity, animeDetailsActivity.internalCast);
                animeDetailsActivity.castAdapter.setCast(credits.getCast());
                animeDetailsActivity.binding.episodeRecycler.setAdapter(animeDetailsActivity.castAdapter);
                animeDetailsActivity.binding.episodeRecycler.setHasFixedSize(true);
                animeDetailsActivity.binding.episodeRecycler.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal, not reversed, so cast members scroll sideways in a
                // single row.
                animeDetailsActivity.binding.episodeRecycler.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 0, false));
                animeDetailsActivity.binding.episodeRecycler.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(animeDetailsActivity, 0)));
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.target;
                HomeContent homeContent = (HomeContent) obj;
                MediaListAdapter2 mediaListAdapter2 = homeFragment.popularSeriesAdapter;
                List<Media> popularSeries = homeContent.getPopularSeries();
                FragmentActivity requireActivity = homeFragment.requireActivity();
                // The list and context are assigned straight onto the adapter's fields, and
                // notifyDataSetChanged then rebinds every row because no diff is computed.
                mediaListAdapter2.media = popularSeries;
                mediaListAdapter2.context = requireActivity;
                mediaListAdapter2.notifyDataSetChanged();
                return;
            case 2:
                ((SectionSpinnerListener) this.target).fragment.adapter.submitList((androidx.paging.PagedList) obj);
                return;
            case 3:
                GenreSpinnerListener2 genreSpinnerListener2 = (GenreSpinnerListener2) this.target;
                androidx.paging.PagedList pagedData = (androidx.paging.PagedList) obj;
                // A null page list is ignored; otherwise the recycler gets a 3-column grid, 0 dp
                // spacing and a cache of 12 views, and the adapter is attached after the list is
                // submitted.
                if (pagedData != null) {
                    genreSpinnerListener2.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(genreSpinnerListener2.fragment.getActivity(), 3));
                    genreSpinnerListener2.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(genreSpinnerListener2.fragment.requireActivity(), 0)));
                    genreSpinnerListener2.fragment.binding.recyclerView.setItemViewCacheSize(12);
                    genreSpinnerListener2.fragment.adapter.submitList(pagedData);
                    genreSpinnerListener2.fragment.binding.recyclerView.setAdapter(genreSpinnerListener2.fragment.adapter);
                    return;
                }
                return;
            case 4:
                ((SortSelectionListener) this.target).fragment.adapter.submitList((androidx.paging.PagedList) obj);
                return;
            case 5:
                PasswordForget passwordForget = (PasswordForget) this.target;
                Resource resource = (Resource) obj;
                // Only SUCCESS opens the confirmation dialog; any other status hides the loader,
                // shows token entry again and opens the login error dialog.
                if (resource.status == Resource.Status2.SUCCESS) {
                    Dialog dialog = new Dialog(passwordForget);
                    // Feature 1 is FEATURE_NO_TITLE, and Android requires it to be requested
                    // before setContentView, so the order of these two lines matters.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_password_updated);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
                    // -2 is WRAP_CONTENT, so the dialog sizes itself to its layout.
                    params.width = -2;
                    params.height = -2;
                    dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ActionClickListener(passwordForget, 0));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new com.alnelix.ui.downloadmanager.ui.adddownload.ActionClickListener(passwordForget, 3));
                    dialog.show();
                    // The adjusted attributes are applied to the window after show, so the shown
                    // dialog uses them.
                    dialog.getWindow().setAttributes(params);
                    return;
                }
                // 8 is GONE and 0 is VISIBLE.
                passwordForget.loader.setVisibility(8);
                passwordForget.tokenEnter.setVisibility(0);
                DialogUtils.showLoginErrorDialog(passwordForget);
                return;
            case 6:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                UserProfile userProfile = (UserProfile) obj;
                // A toast appears only when a non-null profile arrives; a null value does nothing.
                if (userProfile != null) {
                    Toast.makeText(settingsActivity, "You Subscription has ended !", 0).show();
                    return;
                }
                return;
            case 7:
                // Kinds 7 to 11 each pass the target first and the cast value second to a static
                // handler on that screen.
                PaymentSession.b((PaymentSession) this.target, (PaymentSessionViewModel.FetchCustomerResult) obj);
                return;
            case 8:
                GooglePayPaymentMethodLauncherActivity.o((GooglePayPaymentMethodLauncherActivity) this.target, (GooglePayPaymentMethodLauncher.Result) obj);
                return;
            case 9:
                PaymentOptionsActivity.x((PaymentOptionsActivity) this.target, (PaymentOptionResult) obj);
                return;
            case 10:
                PaymentSheetActivity.F((PaymentSheetActivity) this.target, (BaseSheetViewModel.Event) obj);
                return;
            case 11:
                PaymentSheetAddPaymentMethodFragment.o((PaymentSheetAddPaymentMethodFragment) this.target, (PaymentSelection) obj);
                return;
            default:
                ChallengeActivity.r((ChallengeActivity) this.target, (ChallengeResult) obj);
                return;
        }
    }

    public /* synthetic */ MultiScreenObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
