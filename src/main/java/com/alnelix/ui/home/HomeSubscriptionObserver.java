/*
 * Either fills the latest-media row from home content (index 0) or, for any other index, handles a
 * user profile emission. In that case it tells the user the subscription has ended and restarts at
 * the splash screen. The second branch never reads the profile, so any emission triggers it.
 */
package com.alnelix.ui.home;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.ui.home.adapters.MediaListAdapter3;
import com.alnelix.ui.splash.SplashActivity;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class HomeSubscriptionObserver implements androidx.lifecycle.Observer<Object> {
    public final int caseIndex;
    public final HomeFragment fragment;

    public HomeSubscriptionObserver(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                HomeContent homeContent = (HomeContent) obj;
                MediaListAdapter3 mediaListAdapter3 = homeFragment.mediaListAdapter3;
                // The adapter takes the list reference directly, and notifyDataSetChanged rebinds
                // every visible row.
                List<Media> list = homeContent.getLatest();
                FragmentActivity activity = homeFragment.requireActivity();
                mediaListAdapter3.items = list;
                mediaListAdapter3.context = activity;
                mediaListAdapter3.notifyDataSetChanged();
                return;
            default:
                Fragment fragment = this.fragment;
                UserProfile userProfile = (UserProfile) obj;
                int i = HomeFragment.REQUEST_CODE;
                // The toast uses the activity context and is shown before the activity ends. The
                // fragment launches the splash screen, then finish removes the home activity so
                // Back cannot return to it.
                AppUtils.showToast(fragment.requireActivity(), "You Subscription has ended !");
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                return;
        }
    }
}
