/*
 * Handles four HomeFragment clicks chosen by caseIndex: closing the app's task, showing the
 * latest-anime-episodes dialog, opening the terms page, and signing out. The dialog sets the query
 * value, builds a switchMap over it, observes the result on the fragment's view lifecycle and
 * detaches the observer on dismiss. Sign-out leaves Google and Facebook, clears the managers and
 * the media repository, then restarts at the splash screen.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.ui.animes.DialogDismissClickListener;
import com.alnelix.ui.downloadmanager.core.filter.DownloadFilters;
import com.alnelix.ui.player.activities.StreamPagerFunction;
import com.alnelix.ui.splash.SplashActivity;
import com.alnelix.ui.viewmodels.StreamingGenresViewModel;
import com.facebook.login.LoginManager;

public final class HomeOptionsClickListener2 implements View.OnClickListener {
    /**
     * 0 closes the task, 1 shows the anime dialog, 2 opens the terms page, and any other value
     * signs out.
     */
    public final int caseIndex;
    public final HomeFragment host;

    public HomeOptionsClickListener2(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        this.host = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                Fragment fragment = (Fragment) this.host;
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                fragment.requireActivity().finishAffinity();
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.host;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams attributes = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                        R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, attributes);
                // Bottom gravity with match-parent width and height makes the dialog cover the
                // whole screen.
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.latest_animes));
                // The query is set before the switchMap is created, so the first mapping uses
                // "animesEpisodesAll" once the result is observed.
                homeFragment.animesViewModel.queryLiveData.setValue("animesEpisodesAll");
                StreamingGenresViewModel streamingGenresViewModel = homeFragment.animesViewModel;
                androidx.lifecycle.LiveData mappedLiveData = androidx.lifecycle.Transformations.switchMap(streamingGenresViewModel.queryLiveData, (kotlin.jvm.functions.Function1) new StreamPagerFunction(streamingGenresViewModel, 1)::apply);
                PagedListObserver pagedListObserver = new PagedListObserver(homeFragment, recyclerView, 0);
                mappedLiveData.observe(homeFragment.getViewLifecycleOwner(), pagedListObserver);
                // Without this removal, each click would leave one more observer attached until
                // the fragment's view is destroyed.
                dialog.setOnDismissListener(d -> mappedLiveData.removeObserver(pagedListObserver));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                return;
            case 2:
                HomeFragment homeFragment2 = this.host;
                // A null or blank terms URL falls back to a fixed page; otherwise the configured
                // URL opens through the activity.
                if (homeFragment2.sessionManager.getSettings().getTermsUrl() == null || homeFragment2.sessionManager.getSettings().getTermsUrl().trim().isEmpty()) {
                    homeFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://author-page.example/")));
                    return;
                } else {
                    homeFragment2.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment2.sessionManager.getSettings().getTermsUrl())));
                    return;
                }
            default:
                HomeFragment homeFragment3 = this.host;
                // Google sign-out is asynchronous; the clears and navigation below run without
                // waiting for its completion listener.
                homeFragment3.googleSignInClient.signOut().addOnCompleteListener(homeFragment3.requireActivity(), DownloadFilters.VARIANT_4);
                LoginManager.getInstance().logOut();
                // The three managers are cleared first, then the media repository's downloads, all
                // stored media, and favorites.
                homeFragment3.sessionManager2.clear();
                homeFragment3.appManager.clear();
                homeFragment3.sessionManager.clear();
                homeFragment3.mediaRepository.clearDownloads();
                homeFragment3.mediaRepository.clearAll();
                homeFragment3.mediaRepository.clearFavorites();
                // Splash is started before this activity finishes, so the app carries on from its
                // start screen with the cleared state.
                homeFragment3.startActivity(new Intent(homeFragment3.requireActivity(), SplashActivity.class));
                homeFragment3.requireActivity().finish();
                return;
        }
    }
}
