/*
 * Reacts to four kinds of observed data chosen by a case index. It writes purchase info to shared
 * preferences, pushes the anime row and the this-week row of the home content into their adapters,
 * and starts a token refresh when a media response has an expired status. The adapter branches
 * replace the list and context, then redraw every row. The refresh branch adds a HomeToastObserver
 * with index 4 on the view model's refresh data.
 */
package com.alnelix.ui.home;

import androidx.fragment.app.FragmentActivity;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.ui.animes.AnimeListAdapter;
import com.alnelix.ui.home.adapters.MediaRecyclerAdapter;
import com.ixvaria.easyplexsupportedhosts.Sites.PurchaseInfo;

import java.util.List;

public final class HomeSiteObserver implements androidx.lifecycle.Observer<Object> {
    public final int caseIndex;
    public final HomeFragment fragment;

    public HomeSiteObserver(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                // Integer.parseInt throws NumberFormatException if vpnString is not a decimal
                // integer. Because the item id is unboxed with intValue, a null id throws
                // NullPointerException.
                PurchaseInfo purchaseInfo = (PurchaseInfo) obj;
                int i = HomeFragment.REQUEST_CODE;
                if (purchaseInfo.getItem().getId().intValue() == Integer.parseInt(homeFragment.vpnString)) {
                    // Whichever way the comparison goes, serviceString is stored under the key
                    // held in bindingsString and the buyer under brx. Each apply() writes
                    // asynchronously.
                    homeFragment.sharedPreferencesEditor.putString(homeFragment.bindingsString, homeFragment.serviceString).apply();
                    homeFragment.sharedPreferencesEditor.putString("brx", purchaseInfo.getBuyer()).apply();
                } else {
                    homeFragment.sharedPreferencesEditor.putString(homeFragment.bindingsString, homeFragment.serviceString).apply();
                    homeFragment.sharedPreferencesEditor.putString("brx", purchaseInfo.getBuyer()).apply();
                }
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                HomeContent homeContent = (HomeContent) obj;
                AnimeListAdapter animeListAdapter = homeFragment2.animeListAdapter;
                List<Media> list = homeContent.getAnime();
                FragmentActivity activity = homeFragment2.requireActivity();
                // Only the reference is swapped, and notifyDataSetChanged rebinds every row
                // because no item diff is computed.
                animeListAdapter.items = list;
                animeListAdapter.context = activity;
                animeListAdapter.notifyDataSetChanged();
                return;
            case 2:
                HomeFragment homeFragment3 = this.fragment;
                HomeContent homeContent2 = (HomeContent) obj;
                MediaRecyclerAdapter mediaRecyclerAdapter = homeFragment3.mediaRecyclerAdapter;
                List<Media> list2 = homeContent2.getThisweek();
                FragmentActivity activity2 = homeFragment3.requireActivity();
                mediaRecyclerAdapter.items = list2;
                mediaRecyclerAdapter.context = activity2;
                mediaRecyclerAdapter.notifyDataSetChanged();
                return;
            default:
                HomeFragment homeFragment4 = this.fragment;
                MediaResponse mediaResponse = (MediaResponse) obj;
                int i2 = HomeFragment.REQUEST_CODE;
                // getStatus() is dereferenced directly, so a response with a null status throws
                // NullPointerException from equals. Any status other than expired is ignored.
                if (mediaResponse.getStatus().equals("expired")) {
                    homeFragment4.viewModel.refreshToken();
                    // A new observer is added for each expired response. It is bound to the view
                    // lifecycle, so it is removed only when that view is destroyed.
                    homeFragment4.viewModel.refreshLiveData.observe(homeFragment4.getViewLifecycleOwner(), new HomeToastObserver(homeFragment4, 4));
                    return;
                }
                return;
        }
    }
}
