/*
 * Builds the library screen: a toolbar, a ViewPager2 of genre and network pages, and a tab strip
 * bound to that pager. onCreateView reads the session settings to decide which pages exist and
 * fills a LibraryPagerAdapter in a fixed order. It then sets that adapter on the pager and only
 * afterwards attaches the tabs, so these steps must run in that sequence. The view binding is held
 * only between onCreateView and onDestroyView, where the pager's adapter is released. The options
 * menu is emptied, and only the home button is handled, by returning to BaseActivity.
 */
package com.alnelix.ui.library;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alnelix.R;
import com.alnelix.databinding.MainPagerBaseBinding;
import com.alnelix.di.Injectable;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.downloadmanager.core.DownloadListener;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.util.AppUtils;
import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

public class BrowseFragment extends Fragment implements Injectable {

    /**
     * Must be injected before onCreateView runs, because its settings choose which pages are
     * added.
     */
    @Inject
    public SessionManager manager;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Valid only while the view exists; onDestroyView sets it to null, so nothing may read it
     * after that.
     */
    public MainPagerBaseBinding binding;
    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false, null);

        AppUtils.setupToolbar((AppCompatActivity)requireActivity(), binding.toolbarBinding.toolbar, null);

        AppUtils.loadLogo(getActivity(), binding.toolbarBinding.logoImage);

        ViewPager2 viewPager2 = binding.viewPager;

        LibraryPagerAdapter mHomeFragmentPagerAdapter = new LibraryPagerAdapter(getChildFragmentManager(), getLifecycle());

        // These two pages are always present. The settings below can add up to two more, so the
        // pager holds between two and four pages, in this order.
        mHomeFragmentPagerAdapter.addFragment(new GenresFragment());

        mHomeFragmentPagerAdapter.addFragment(new GenresFragment3());

        // Only the value 1 adds the page. Any other value leaves it out.
        // The pages follow the settings that the splash saves (anime, enable_networks and
        // default_layout_networks), as the tab titles do.
        if (Integer.valueOf(1).equals(manager.getSettings().getAnime())) {
            mHomeFragmentPagerAdapter.addFragment(new LibraryGenresFragment());
        }

        // With networks enabled, exactly one network page is added: NetworksFragment for the
        // layout name Layout1, and GenresFragment2 for any other name. For example, anime 1 and
        // networks 1 with Layout2 gives four pages: GenresFragment, GenresFragment3,
        // LibraryGenresFragment, GenresFragment2.
        if (Integer.valueOf(1).equals(manager.getSettings().getEnableNetworks())) {
            if(manager.getSettings().getDefaultLayoutNetworks().equals("Layout1")){
            mHomeFragmentPagerAdapter.addFragment(new NetworksFragment());
            }else {
                mHomeFragmentPagerAdapter.addFragment(new GenresFragment2());
            }
        }
        viewPager2.setAdapter(mHomeFragmentPagerAdapter);

        // A limit of four keeps every page built here alive, since there are at most four.
        viewPager2.setOffscreenPageLimit(4);

        mHomeFragmentPagerAdapter.notifyDataSetChanged();

        // The attach must follow setAdapter, because TabLayoutMediator throws
        // IllegalStateException when the pager has no adapter. DownloadListener serves as the
        // strategy that configures each tab as it is created.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new DownloadListener(this, 6));
        tabLayoutMediator.attach();

        binding.tabLayout.addOnTabSelectedListener(new EmptyTabSelectedListener());

        // Needed so that onPrepareOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.viewPager.setSaveFromParentEnabled(true);
        // Releases the adapter's link to the pager before the binding is dropped.
        binding.viewPager.setAdapter(null);
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home){
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            // CLEAR_TOP finishes the activities above an existing BaseActivity in its task,
            // instead of stacking another copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Removes every item, including any the activity added, so this screen shows no menu
        // entries.
        menu.clear();
    }
}
