/*
 * Handles five HomeFragment streams by caseId. Case 0 opens a bottom dialog listing subscription
 * plans from HomeContent, cases 1 and 2 refresh the anime-episodes and chosen-genre adapters, case
 * 3 watches a media response for an expired status, and the default case ends the session. Case 3
 * and the default case form a chain: an "expired" status calls viewModel.refreshToken and
 * registers a new instance with caseId 4 on refreshLiveData. Any emission there shows a toast,
 * starts SplashActivity and finishes the current activity. The adapter cases write fields directly
 * before notifying, so they rely on the fragment's adapters already existing.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.data.repository.LibraryRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.animes.DialogDismissListener3;
import com.alnelix.ui.animes.StatelessCallbackDispatcher;
import com.alnelix.ui.home.adapters.EpisodesAdapter2;
import com.alnelix.ui.home.adapters.MediaGenreAdapter;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.plans.PlansAdapter;
import com.alnelix.ui.splash.SplashActivity;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

import java.util.List;
import java.util.Objects;

public final class HomeEventObserver implements androidx.lifecycle.Observer {
    // Selects which of the fragment's data streams this observer handles
    public final int caseId;
    public final HomeFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                HomeContent homeContent = (HomeContent) obj;
                int requestCode = HomeFragment.REQUEST_CODE;
                Objects.requireNonNull(homeFragment);
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                        R.layout.dialog_plans_display, true));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog is anchored at the
                // bottom and fills the window in both dimensions.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter plansAdapter = new PlansAdapter();
                recyclerView.setHasFixedSize(true);
                // Orientation 0 is horizontal, so plans scroll sideways; false keeps the normal
                // item order.
                recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.requireActivity(), 0, false));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(homeFragment.requireActivity(), 0)));
                recyclerView.setAdapter(plansAdapter);
                // Plans come from the emitted HomeContent, and each emission builds and shows a
                // new dialog.
                plansAdapter.setPlans(homeContent.getPlans(), homeFragment.sessionManager);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog, 3));
                dialog.show();
                // The params are written back after show(), so the bottom gravity and full-size
                // values set above apply to the shown window.
                dialog.getWindow().setAttributes(params);
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                HomeContent homeContent2 = (HomeContent) obj;
                EpisodesAdapter2 episodesAdapter2 = homeFragment2.episodesAdapter;
                FragmentActivity requireActivity = homeFragment2.requireActivity();
                List<LatestEpisodes> latestEpisodesAnimes = homeContent2.getLatestEpisodesAnimes();
                SessionManager sessionManager = homeFragment2.sessionManager;
                MediaRepository mediaRepository = homeFragment2.mediaRepository;
                AppConfigManager appConfigManager = homeFragment2.appConfigManager;
                SessionManager2 sessionManager2 = homeFragment2.sessionManager2;
                LibraryRepository libraryRepository = homeFragment2.libraryRepository;
                // Every dependency is assigned before notifyDataSetChanged, so rebinding sees the
                // anime episode list with its context and managers.
                episodesAdapter2.items = latestEpisodesAnimes;
                episodesAdapter2.context = requireActivity;
                episodesAdapter2.sessionManager = sessionManager;
                episodesAdapter2.mediaRepository = mediaRepository;
                episodesAdapter2.appConfigManager = appConfigManager;
                episodesAdapter2.sessionManager2 = sessionManager2;
                episodesAdapter2.libraryRepository = libraryRepository;
                episodesAdapter2.notifyDataSetChanged();
                return;
            case 2:
                HomeFragment homeFragment3 = this.fragment;
                HomeContent homeContent3 = (HomeContent) obj;
                MediaGenreAdapter mediaGenreAdapter = homeFragment3.genreAdapter;
                List<Media> choosed = homeContent3.getChoosed();
                FragmentActivity requireActivity2 = homeFragment3.requireActivity();
                mediaGenreAdapter.items = choosed;
                mediaGenreAdapter.context = requireActivity2;
                mediaGenreAdapter.notifyDataSetChanged();
                return;
            case 3:
                HomeFragment homeFragment4 = this.fragment;
                MediaResponse mediaResponse = (MediaResponse) obj;
                int requestCode2 = HomeFragment.REQUEST_CODE;
                Objects.requireNonNull(homeFragment4);
                // Only the exact lowercase status "expired" starts a token refresh; other statuses
                // return with no action, and a null status would throw here.
                if (mediaResponse.getStatus().equals("expired")) {
                    homeFragment4.viewModel.refreshToken();
                    // Each expired emission registers another observer. It is tied to the view
                    // lifecycle, so it stops receiving once the fragment's view is destroyed.
                    homeFragment4.viewModel.refreshLiveData.observe(homeFragment4.getViewLifecycleOwner(), new HomeEventObserver(homeFragment4, 4));
                    return;
                }
                return;
            default:
                HomeFragment homeFragment5 = this.fragment;
                // The profile's contents play no part; any emission, null included, ends the
                // session.
                UserProfile userProfile = (UserProfile) obj;
                int requestCode3 = HomeFragment.REQUEST_CODE;
                // API level 25 uses ToastCompat with a bad-token listener, and other levels use
                // the platform Toast; duration 0 is Toast.LENGTH_SHORT.
                if (Build.VERSION.SDK_INT == 25) {
                    me.drakeet.support.toast.ToastCompat toast = me.drakeet.support.toast.ToastCompat.makeText(homeFragment5.requireActivity(), "You Subscription has ended !", 0);
                    toast.setBadTokenListener(StatelessCallbackDispatcher.INSTANCE_3);
                    toast.show();
                } else {
                    Toast.makeText(homeFragment5.requireActivity(), "You Subscription has ended !", 0).show();
                }
                // SplashActivity is started before finish(), so the new screen replaces this
                // activity.
                homeFragment5.startActivity(new Intent(homeFragment5.requireActivity(), SplashActivity.class));
                homeFragment5.requireActivity().finish();
                return;
        }
    }

    public HomeEventObserver(HomeFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }
}
