/*
 * Handles six HomeFragment LiveData paths in one switch on caseId: login state for the profile
 * panel (0), watch history (1), upcoming titles (2), featured titles (3), an active-status check
 * (4) and a follow-up profile result (default). Cases 0 through 3 push data into the fragment's
 * adapters or detail binding, and case 3 also sets dataLoaded and calls loadContent once the
 * featured list arrives. Case 4 chains to the default case: an inactive status calls
 * viewModel.login and registers a new instance with caseId 5 on loginLiveData. A non-null profile
 * on that stream shows a toast, starts SplashActivity and finishes the current activity.
 */
package com.alnelix.ui.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.auth.ActiveStatus;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.featureds.Featured;
import com.alnelix.data.model.upcoming.Upcoming;
import com.alnelix.data.repository.FavoritesRepository;
import com.alnelix.data.repository.LibraryRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.splash.SplashActivity;
import com.alnelix.ui.upcoming.UpcomingAdapter;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.AppUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class HomeDataObserver3 implements androidx.lifecycle.Observer {
    // Selects which of the fragment's data streams this observer handles
    public final int caseId;
    public final HomeFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                UserProfile userProfile = (UserProfile) obj;
                if (userProfile != null) {
                    homeFragment.appConfigManager.saveProfile(userProfile);
                    // Raw visibility ints follow the View constants, 8 being GONE and 0 being
                    // VISIBLE; a signed-in user never sees the login layout.
                    homeFragment.detailBinding.loginLayout.setVisibility(8);
                    // getPremuim returns an Integer; 0 shows the subscription layout and any other
                    // value, such as 1, hides it. A null Integer would throw on intValue.
                    if (userProfile.getPremuim().intValue() == 0) {
                        homeFragment.detailBinding.subscriptionLayout.setVisibility(0);
                        return;
                    } else {
                        homeFragment.detailBinding.subscriptionLayout.setVisibility(8);
                        return;
                    }
                }
                // Reached only when the profile is null: the login layout shows and the
                // subscription offer hides.
                homeFragment.detailBinding.subscriptionLayout.setVisibility(8);
                homeFragment.detailBinding.loginLayout.setVisibility(0);
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                List list = (List) obj;
                int requestCode = HomeFragment.REQUEST_CODE;
                Objects.requireNonNull(homeFragment2);
                // Reverses the emitted list in place, so [a, b, c] becomes [c, b, a] and the last
                // entry is shown first.
                Collections.reverse(list);
                WatchHistoryAdapter watchHistoryAdapter = homeFragment2.watchHistoryAdapter;
                watchHistoryAdapter.items = list;
                watchHistoryAdapter.notifyDataSetChanged();
                // The adapter is reattached to sliderList on every emission, after its items are
                // replaced.
                homeFragment2.binding.sliderList.setAdapter(homeFragment2.watchHistoryAdapter);
                // Zero history items hide both the row7 header and the slider list; any item shows
                // both.
                if (homeFragment2.watchHistoryAdapter.getItemCount() == 0) {
                    homeFragment2.binding.row7.setVisibility(View.GONE);
                    homeFragment2.binding.sliderList.setVisibility(View.GONE);
                    return;
                } else {
                    homeFragment2.binding.row7.setVisibility(View.VISIBLE);
                    homeFragment2.binding.sliderList.setVisibility(View.VISIBLE);
                    return;
                }
            case 2:
                HomeFragment homeFragment3 = this.fragment;
                HomeContent homeContent = (HomeContent) obj;
                UpcomingAdapter upcomingAdapter = homeFragment3.upcomingAdapter;
                List<Upcoming> upcoming = homeContent.getUpcoming();
                SessionManager sessionManager = homeFragment3.sessionManager;
                // Only the item list and session manager are passed here; this path sets no
                // context on the upcoming adapter.
                upcomingAdapter.items = upcoming;
                upcomingAdapter.userManager = sessionManager;
                upcomingAdapter.notifyDataSetChanged();
                return;
            case 3:
                HomeFragment homeFragment4 = this.fragment;
                HomeContent homeContent2 = (HomeContent) obj;
                FeaturedAdapter featuredAdapter = homeFragment4.featuredAdapter;
                List<Featured> featured = homeContent2.getFeatured();
                FragmentActivity requireActivity = homeFragment4.requireActivity();
                SharedPreferences sharedPreferences = homeFragment4.sharedPreferences;
                MediaRepository mediaRepository = homeFragment4.mediaRepository;
                AppConfigManager appConfigManager = homeFragment4.appConfigManager;
                SessionManager sessionManager2 = homeFragment4.sessionManager;
                SessionManager2 sessionManager22 = homeFragment4.sessionManager2;
                LibraryRepository libraryRepository = homeFragment4.libraryRepository;
                FavoritesRepository favoritesRepository = homeFragment4.accountRepository;
                featuredAdapter.items = featured;
                featuredAdapter.context = requireActivity;
                featuredAdapter.preferences = sharedPreferences;
                featuredAdapter.mediaRepository = mediaRepository;
                featuredAdapter.appConfigManager = appConfigManager;
                featuredAdapter.sessionManager = sessionManager2;
                featuredAdapter.sessionManager2 = sessionManager22;
                featuredAdapter.libraryRepository = libraryRepository;
                featuredAdapter.favoritesRepository = favoritesRepository;
                featuredAdapter.notifyDataSetChanged();
                // dataLoaded becomes true before loadContent runs, and both happen again on every
                // featured emission.
                homeFragment4.dataLoaded = true;
                homeFragment4.loadContent();
                return;
            case 4:
                HomeFragment homeFragment5 = this.fragment;
                ActiveStatus activeStatus = (ActiveStatus) obj;
                int requestCode2 = HomeFragment.REQUEST_CODE;
                Objects.requireNonNull(homeFragment5);
                // An active value of 0 or below, such as 0 or -1, counts as inactive and starts
                // the login check; positive values return with no action.
                if (activeStatus.getActive().intValue() <= 0) {
                    homeFragment5.viewModel.login();
                    // Each inactive emission adds another observer on loginLiveData with caseId 5,
                    // which lands in the default branch.
                    homeFragment5.viewModel.loginLiveData.observe(homeFragment5.getViewLifecycleOwner(), new HomeDataObserver3(homeFragment5, 5));
                    return;
                }
                return;
            default:
                HomeFragment homeFragment6 = this.fragment;
                UserProfile userProfile2 = (UserProfile) obj;
                int requestCode3 = HomeFragment.REQUEST_CODE;
                Objects.requireNonNull(homeFragment6);
                // Any non-null profile ends the session with a toast, a new SplashActivity and
                // finish of the host activity; null does nothing.
                if (userProfile2 != null) {
                    AppUtils.showToast(homeFragment6.requireActivity(), "You Subscription has ended !");
                    homeFragment6.startActivity(new Intent(homeFragment6.requireActivity(), SplashActivity.class));
                    homeFragment6.requireActivity().finish();
                    return;
                }
                return;
        }
    }

    /**
     * caseId picks the branch for the life of the instance; every value above 4 behaves like 5.
     */
    public HomeDataObserver3(HomeFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }
}
