/*
 * Routes observed data by a case index. Three branches push the popular, trending and popular-cast
 * lists from home content into their adapters. One branch checks a media response for an expired
 * status and starts a token refresh, and the rest announce an ended subscription and restart the
 * app at the splash screen. Index 3 chains into HomeSubscriptionObserver with index 1, and
 * HomeSiteObserver's refresh branch chains into this class with index 4.
 */
package com.alnelix.ui.home;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.credits.Cast;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.ui.animes.StatelessCallbackDispatcher;
import com.alnelix.ui.home.adapters.CastAdapter;
import com.alnelix.ui.home.adapters.MediaGridAdapter;
import com.alnelix.ui.home.adapters.MediaListAdapter;
import com.alnelix.ui.splash.SplashActivity;

import java.util.List;

public final class HomeToastObserver implements androidx.lifecycle.Observer<Object> {
    /**
     * 0 is the popular row, 1 the trending row, 2 the cast row, 3 the expiry check, and any other
     * value the subscription-ended handling. The emitted object must be of the type that branch
     * casts to.
     */
    public final int caseIndex;
    public final HomeFragment fragment;

    public HomeToastObserver(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                HomeContent homeContent = (HomeContent) obj;
                MediaListAdapter mediaListAdapter = homeFragment.mediaListAdapter;
                List<Media> list = homeContent.getPopular();
                FragmentActivity activity = homeFragment.requireActivity();
                // Each adapter branch replaces the list reference and redraws every row.
                // requireActivity throws IllegalStateException if the fragment has been detached.
                mediaListAdapter.items = list;
                mediaListAdapter.context = activity;
                mediaListAdapter.notifyDataSetChanged();
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                HomeContent homeContent2 = (HomeContent) obj;
                MediaGridAdapter mediaGridAdapter = homeFragment2.mediaGridAdapter;
                List<Media> list2 = homeContent2.getTrending();
                FragmentActivity activity2 = homeFragment2.requireActivity();
                mediaGridAdapter.items = list2;
                mediaGridAdapter.context = activity2;
                mediaGridAdapter.notifyDataSetChanged();
                return;
            case 2:
                HomeFragment homeFragment3 = this.fragment;
                HomeContent homeContent3 = (HomeContent) obj;
                CastAdapter castAdapter = homeFragment3.castAdapter;
                List<Cast> list3 = homeContent3.getPopularCasters();
                FragmentActivity activity3 = homeFragment3.requireActivity();
                castAdapter.items = list3;
                castAdapter.context = activity3;
                castAdapter.notifyDataSetChanged();
                return;
            case 3:
                HomeFragment homeFragment4 = this.fragment;
                MediaResponse mediaResponse = (MediaResponse) obj;
                int i = HomeFragment.REQUEST_CODE;
                // Any status other than expired is ignored, and a null status throws
                // NullPointerException from equals.
                if (mediaResponse.getStatus().equals("expired")) {
                    homeFragment4.viewModel.refreshToken();
                    // The refresh result is observed for the view lifecycle.
                    // HomeSubscriptionObserver with index 1 ends the session flow on whatever
                    // profile it receives.
                    homeFragment4.viewModel.refreshLiveData.observe(homeFragment4.getViewLifecycleOwner(), new HomeSubscriptionObserver(homeFragment4, 1));
                    return;
                }
                return;
            default:
                Fragment fragment = this.fragment;
                UserProfile userProfile = (UserProfile) obj;
                int i2 = HomeFragment.REQUEST_CODE;
                // On API level 25 only, the toast goes through ToastCompat with a bad-token
                // listener, which catches the BadTokenException a plain Toast can raise on that
                // release. Every other level uses the framework Toast, and 0 is
                // Toast.LENGTH_SHORT.
                if (Build.VERSION.SDK_INT == 25) {
                    me.drakeet.support.toast.ToastCompat toast = me.drakeet.support.toast.ToastCompat.makeText(fragment.requireActivity(), "You Subscription has ended !", 0);
                    toast.setBadTokenListener(StatelessCallbackDispatcher.INSTANCE_3);
                    toast.show();
                } else {
                    Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", 0).show();
                }
                // The splash screen is started and the host activity finished, so Back does not
                // return to the home screen after the subscription has ended.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                return;
        }
    }
}
