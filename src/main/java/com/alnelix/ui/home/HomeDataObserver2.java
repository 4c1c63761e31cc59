/*
 * Pushes newly observed home-screen data into one of the HomeFragment's list adapters, picked by
 * the case index set at construction. Index 0 fills the recommended row from HomeContent, and 1
 * fills the networks row from GenresByID. Any other value fills the recents row from HomeContent.
 * Each branch replaces the adapter's list and context, then asks for a full redraw.
 */
package com.alnelix.ui.home;

import androidx.fragment.app.FragmentActivity;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.genres.GenresByID;
import com.alnelix.data.model.networks.Network;
import com.alnelix.ui.home.adapters.MediaAdapter;
import com.alnelix.ui.home.adapters.MediaListAdapter4;
import com.alnelix.ui.networks.NetworksAdapter;

import java.util.List;

public final class HomeDataObserver2 implements androidx.lifecycle.Observer<Object> {
    /**
     * Selects the branch in onChanged, and every value other than 0 and 1 takes the recents path.
     * The emitted object must be of the type that branch casts to, or a ClassCastException is
     * thrown.
     */
    public final int caseIndex;
    public final HomeFragment fragment;

    public HomeDataObserver2(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                HomeContent homeContent = (HomeContent) obj;
                MediaListAdapter4 mediaListAdapter4 = homeFragment.mediaListAdapter4;
                List<Media> list = homeContent.getRecommended();
                FragmentActivity activity = homeFragment.requireActivity();
                // The list reference is assigned as it is, and notifyDataSetChanged then rebinds
                // every visible row because no item diff is computed. requireActivity above throws
                // IllegalStateException if the fragment is detached when the value arrives.
                mediaListAdapter4.items = list;
                mediaListAdapter4.context = activity;
                mediaListAdapter4.notifyDataSetChanged();
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                GenresByID genresByID = (GenresByID) obj;
                NetworksAdapter networksAdapter = homeFragment2.networksAdapter;
                List<Network> list2 = genresByID.getNetworks();
                FragmentActivity activity2 = homeFragment2.requireActivity();
                networksAdapter.items = list2;
                networksAdapter.context = activity2;
                networksAdapter.notifyDataSetChanged();
                return;
            default:
                HomeFragment homeFragment3 = this.fragment;
                HomeContent homeContent2 = (HomeContent) obj;
                MediaAdapter mediaAdapter = homeFragment3.mediaAdapter;
                List<Media> list3 = homeContent2.getRecents();
                FragmentActivity activity3 = homeFragment3.requireActivity();
                mediaAdapter.medias = list3;
                mediaAdapter.context = activity3;
                mediaAdapter.notifyDataSetChanged();
                return;
        }
    }
}
