/*
 * Feeds one HomeContent list into one of two home-screen RecyclerView adapters held by
 * HomeFragment, chosen by the caseId given to the constructor. Case 0 copies the latest episodes,
 * the fragment's activity, both session managers, the media repository and appConfigManager into
 * the latest-episodes adapter. Every other caseId copies the live TV list into the streaming
 * adapter and hides row2 when the adapter reports no items. Both paths assign adapter fields
 * directly and then call notifyDataSetChanged, so the fragment's adapters and binding must exist
 * before the observed LiveData emits.
 */
package com.alnelix.ui.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.streaming.StreamingMediaAdapter;

import java.util.List;

public final class HomeAdapterObserver implements androidx.lifecycle.Observer {
    // Selects which of the fragment's data streams this observer handles
    public final int caseId;
    public final HomeFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // caseId 0 selects the latest-episodes path; any other value, such as 1, falls to default
        // and handles live TV.
        switch (this.caseId) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                HomeContent homeContent = (HomeContent) obj;
                LatestEpisodesAdapter latestEpisodesAdapter = homeFragment.latestEpisodesAdapter;
                FragmentActivity requireActivity = homeFragment.requireActivity();
                List<LatestEpisodes> latestEpisodes = homeContent.getLatestEpisodes();
                SessionManager sessionManager = homeFragment.sessionManager;
                MediaRepository mediaRepository = homeFragment.mediaRepository;
                AppConfigManager appConfigManager = homeFragment.appConfigManager;
                SessionManager2 sessionManager2 = homeFragment.sessionManager2;
                // All fields are assigned before notifyDataSetChanged, so the rebind sees the new
                // list and its dependencies together.
                latestEpisodesAdapter.items = latestEpisodes;
                latestEpisodesAdapter.context = requireActivity;
                latestEpisodesAdapter.sessionManager = sessionManager;
                latestEpisodesAdapter.mediaRepository = mediaRepository;
                latestEpisodesAdapter.appConfigManager = appConfigManager;
                latestEpisodesAdapter.sessionManager2 = sessionManager2;
                latestEpisodesAdapter.notifyDataSetChanged();
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                HomeContent homeContent2 = (HomeContent) obj;
                StreamingMediaAdapter streamingMediaAdapter = homeFragment2.streamingAdapter;
                FragmentActivity requireActivity2 = homeFragment2.requireActivity();
                streamingMediaAdapter.mediaList = homeContent2.getLivetv();
                streamingMediaAdapter.context = requireActivity2;
                streamingMediaAdapter.notifyDataSetChanged();
                // row2 follows the streaming adapter's count: zero items collapse it with GONE so
                // it takes no space, and one or more items show it again.
                if (homeFragment2.streamingAdapter.getItemCount() == 0) {
                    homeFragment2.binding.row2.setVisibility(View.GONE);
                    return;
                } else {
                    homeFragment2.binding.row2.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }

    /**
     * caseId is fixed per instance, so the fragment needs a separate observer for each stream it
     * routes here.
     */
    public HomeAdapterObserver(HomeFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }
}
