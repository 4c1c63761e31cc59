/*
 * Handles four home-screen clicks chosen by a case index: a latest-episodes dialog, a trending
 * dialog, a subscribe action that needs a session token, and opening the user's secondary link or
 * a fallback string resource in an external viewer. The episodes dialog builds its data with
 * Transformations.switchMap over the streaming view model's query. The trending dialog reuses the
 * genre view model's getMediaByGenre. Each dialog observes for the fragment's view lifecycle and
 * removes its observer on dismiss.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.ui.animes.DialogDismissClickListener;
import com.alnelix.ui.animes.DialogDismissOnClickListener;
import com.alnelix.ui.player.activities.StreamPagerFunction;
import com.alnelix.util.AppUtils;

public final class HomeStreamingClickListener implements View.OnClickListener {
    /**
     * 0 is latest episodes, 1 is trending, 2 is subscribe, and any other value opens the secondary
     * link.
     */
    public final int caseIndex;
    public final HomeFragment fragment;

    public HomeStreamingClickListener(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                int i = HomeFragment.REQUEST_CODE;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams attributes = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                        R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, attributes);
                // 80 is Gravity.BOTTOM, and -1 makes both dimensions MATCH_PARENT.
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.latest_episodes));
                // The query is set before the switchMap is built. switchMap reacts to the source's
                // current value once observed, so seriesEpisodesAll starts loading as soon as the
                // observer below is attached.
                homeFragment.streamingGenresViewModel.queryLiveData.setValue("seriesEpisodesAll");
                // A new switchMap is made on each click, mapping every query value through
                // StreamPagerFunction bound to the streaming view model. It only forwards results
                // while it has an active observer.
                androidx.lifecycle.LiveData episodesLiveData = androidx.lifecycle.Transformations.switchMap(homeFragment.streamingGenresViewModel.queryLiveData, (kotlin.jvm.functions.Function1) new StreamPagerFunction(homeFragment.streamingGenresViewModel, 1)::apply);
                HomeListObserver episodesObserver = new HomeListObserver(homeFragment, recyclerView, 2);
                episodesLiveData.observe(homeFragment.getViewLifecycleOwner(), episodesObserver);
                // The dismiss listener captures this click's own switchMap and observer, so each
                // dialog removes exactly what it added.
                dialog.setOnDismissListener(d -> episodesLiveData.removeObserver(episodesObserver));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissOnClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                int i2 = HomeFragment.REQUEST_CODE;
                Dialog dialog2 = new Dialog(homeFragment2.requireActivity());
                WindowManager.LayoutParams attributes2 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog2, 1,
                        R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog2, attributes2);
                attributes2.gravity = 80;
                attributes2.width = -1;
                attributes2.height = -1;
                RecyclerView recyclerView2 = (RecyclerView) dialog2.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog2.findViewById(R.id.movietitle)).setText(homeFragment2.requireActivity().getString(R.string.trending_now));
                // The trending id has to be set before getMediaByGenre is read so that the dialog
                // lists trending media.
                homeFragment2.genresViewModel.genreId.setValue("trending");
                androidx.lifecycle.LiveData trendingLiveData = homeFragment2.genresViewModel.getMediaByGenre();
                PagedListObserver trendingObserver = new PagedListObserver(homeFragment2, recyclerView2, 1);
                trendingLiveData.observe(homeFragment2.getViewLifecycleOwner(), trendingObserver);
                dialog2.setOnDismissListener(d -> trendingLiveData.removeObserver(trendingObserver));
                dialog2.show();
                dialog2.getWindow().setAttributes(attributes2);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog2, 5));
                dialog2.show();
                dialog2.getWindow().setAttributes(attributes2);
                return;
            case 2:
                HomeFragment homeFragment3 = this.fragment;
                // Without a session token the user only sees a toast. Otherwise this click only
                // installs a HomeClickListener with index 3 on the detail binding's subscribe
                // button, and that listener runs on the button's next tap.
                if (homeFragment3.sessionManager.getSession().getToken() == null) {
                    AppUtils.showToast(homeFragment3.requireActivity(), homeFragment3.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                } else {
                    homeFragment3.detailBinding.subscribeButton.setOnClickListener(new HomeClickListener(homeFragment3, 3));
                    return;
                }
            default:
                HomeFragment homeFragment4 = this.fragment;
                // A null, empty or whitespace-only secondary URL falls back to the URI in the
                // yobex string resource. A non-blank value is parsed untrimmed.
                if (homeFragment4.sessionManager.getUser().getSecondaryUrl() == null || homeFragment4.sessionManager.getUser().getSecondaryUrl().trim().isEmpty()) {
                    homeFragment4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment4.getString(R.string.yobex))));
                    return;
                } else {
                    // startActivity throws ActivityNotFoundException if no installed app can view
                    // the parsed URI.
                    homeFragment4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment4.sessionManager.getUser().getSecondaryUrl())));
                    return;
                }
        }
    }
}
