/*
 * Hosts a horizontally paging list of upcoming titles. onCreateView inflates the layout, sets up
 * the toolbar and background and shows the progress bar. onViewCreated gets UpcomingViewModel from
 * the injected factory, wires a new UpcomingAdapter into pagerList with a PagerSnapHelper so the
 * list settles on one page at a time, links the page indicator, then requests data and observes
 * detailLiveData through a ListUpdateObserver of kind 1. onDestroyView detaches the adapter,
 * clears Glide's memory cache and drops the binding.
 */
package com.alnelix.ui.upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.alnelix.R;
import com.alnelix.databinding.FragmentUpcomingBinding;
import com.alnelix.di.Injectable;
import com.alnelix.ui.home.ListUpdateObserver;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.viewmodels.UpcomingViewModel;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

import javax.inject.Inject;

public class UpcomingFragment extends Fragment implements Injectable {
    // Read by ListUpdateObserver kind 1.
    public static final int DEFAULT_FLAG = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SessionManager userManager;
    public FragmentUpcomingBinding binding;
    public UpcomingViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, container, false, null);
        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);
        AppUtils.setupBackground(getActivity(), binding.backgroundImage);
        // Needed for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        binding.progressBar.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Removes every menu item, so this screen shows no toolbar actions.
        menu.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before the binding is dropped. After the binding is set to null
        // no code may touch it until the view is created again.
        binding.pagerList.setAdapter(null);
        com.bumptech.glide.Glide.get(requireActivity()).clearMemory();
        binding.rootLayout.removeAllViews();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment's own ViewModelStore, so the view model outlives a recreated
        // view but not the fragment.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(UpcomingViewModel.class);
        binding.progressBar.setVisibility(View.VISIBLE);
        UpcomingAdapter pagerAdapter = new UpcomingAdapter();
        binding.pagerList.setAdapter(pagerAdapter);
        binding.pagerList.setHasFixedSize(true);
        binding.pagerList.setNestedScrollingEnabled(false);
        binding.pagerList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // One column with 0 dp spacing, so pages sit edge to edge.
        binding.pagerList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        binding.pagerList.setItemViewCacheSize(20);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.pagerList);
        binding.pageIndicator.attachToRecyclerView(binding.pagerList, pagerSnapHelper);
        // items is still null here, so the count is 0 and no indicators are drawn yet. The data
        // observer registered next lets the indicator follow later changes to the adapter.
        binding.pageIndicator.createIndicators(pagerAdapter.getItemCount(), 0);
        pagerAdapter.registerAdapterDataObserver(binding.pageIndicator.getAdapterDataObserver());
        ViewCompat.setNestedScrollingEnabled(binding.pagerList, false);
        // Requesting before observing loses no result, because LiveData hands its latest value to
        // a newly active observer.
        viewModel.loadUpcoming();
        // Bound to the view lifecycle, so updates stop when the view is destroyed and binding
        // becomes null.
        viewModel.detailLiveData.observe(getViewLifecycleOwner(), new ListUpdateObserver(this, pagerAdapter, 1));
    }
}
