/*
 * Builds the library screen: a toolbar with logo, a ViewPager2 of list fragments, and a TabLayout
 * linked to the pager. Favourite movies and the movie watchlist are always the first two pages.
 * The settings can add up to two more in fixed order, so the pager holds two to four pages. A
 * ClearHistoryAction set up the tabs through the mediator, and the home menu item relaunches
 * BaseActivity.
 */
package com.alnelix.ui.mylist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alnelix.R;
import com.alnelix.databinding.MainPagerBaseBinding;
import com.alnelix.di.Injectable;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.downloadmanager.core.settings.ClearHistoryAction;
import com.alnelix.ui.library.LibraryPagerAdapter;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.util.AppUtils;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Hosts the list tabs; two of them are shown only when enabled in the settings.
 */
public class MyListFragment2 extends Fragment implements Injectable {

    public static final int DEFAULT_INDEX = 0;

    public MainPagerBaseBinding binding;
    /**
     * Read while the pages are built, so it must be non-null before onCreateView runs.
     */
    public SessionManager settingsManager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (MainPagerBaseBinding) DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false, null);
        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbarBinding.toolbar, null);
        AppUtils.loadLogo(getActivity(), binding.toolbarBinding.logoImage);

        ViewPager2 viewPager = binding.viewPager;
        // Pages are managed by the child fragment manager and follow this fragment's lifecycle.
        LibraryPagerAdapter pagerAdapter = new LibraryPagerAdapter(getChildFragmentManager(), getLifecycle());
        pagerAdapter.addFragment(new FavouriteMoviesFragment());
        pagerAdapter.addFragment(new MoviesWatchlistFragment());
        // Page order is fixed. For example, library mode 0 with favourite mode 1 makes
        // FavouriteStreamingFragment the third page.
        if (settingsManager.getSettings().getLibraryMode() == 1) {
            pagerAdapter.addFragment(new MyListFragment());
        }
        if (settingsManager.getSettings().getFavouriteMode() == 1) {
            pagerAdapter.addFragment(new FavouriteStreamingFragment());
        }
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 covers the largest possible page count, so every page stays created while
        // you swipe between them.
        viewPager.setOffscreenPageLimit(4);
        pagerAdapter.notifyDataSetChanged();
        // Attached after the adapter is set, because TabLayoutMediator.attach throws when the
        // pager has no adapter. ClearHistoryAction with code 7 configures each tab.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new ClearHistoryAction(this, 7)).attach();
        binding.tabLayout.addOnTabSelectedListener(new EmptyTabSelectedListener());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding.viewPager.setSaveFromParentEnabled(true);
        binding.viewPager.setAdapter(null);
        binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            // If a BaseActivity already runs in the task, CLEAR_TOP finishes the activities above
            // it instead of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Clears every item so this screen shows no options menu entries, including ones added by
        // the activity.
        menu.clear();
    }
}
