package com.alnelix.ui.upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.a0;
import androidx.databinding.g;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.z;

import com.alnelix.R;
import com.alnelix.databinding.FragmentUpcomingBinding;
import com.alnelix.di.Injectable;
import com.alnelix.ui.home.ListObserver;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.viewmodels.UpcomingViewModel;
import com.alnelix.util.SpacesItemDecoration;
import com.alnelix.util.UiUtils;

import javax.inject.Inject;

/**
 * Shows upcoming titles as a horizontal, snapping list with a page indicator. viewModelFactory
 * must be injected before onViewCreated, which uses it to build the view model.
 */
public class UpcomingFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SessionManager userManager;
    public FragmentUpcomingBinding binding;
    public UpcomingViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding exists only between here and onDestroyView, which sets it to null. Touching
        // it outside that span fails.
        binding = g.c(inflater, R.layout.fragment_upcoming, container, false, null);
        UiUtils.setToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);
        UiUtils.setupBackground(getActivity(), binding.backgroundImage);
        setHasOptionsMenu(true);
        binding.progressBar.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Removing every item leaves this screen with an empty options menu, even though
        // setHasOptionsMenu is on.
        menu.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached and the views removed before the binding is dropped, so the list
        // no longer refers to the destroyed hierarchy.
        binding.pagerList.setAdapter(null);
        com.bumptech.glide.c.c(requireActivity()).b();
        binding.rootLayout.removeAllViews();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(UpcomingViewModel.class);
        binding.progressBar.setVisibility(View.VISIBLE);
        UpcomingAdapter pagerAdapter = new UpcomingAdapter();
        binding.pagerList.setAdapter(pagerAdapter);
        binding.pagerList.setHasFixedSize(true);
        binding.pagerList.setNestedScrollingEnabled(false);
        binding.pagerList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.pagerList.addItemDecoration(new SpacesItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0)));
        binding.pagerList.setItemViewCacheSize(20);
        z pagerSnapHelper = new z();
        pagerSnapHelper.attachToRecyclerView(binding.pagerList);
        binding.pageIndicator.b(binding.pagerList, pagerSnapHelper);
        // The indicator starts from the current count, which is 0 while the adapter has no items.
        // The observer registered next keeps it in step as data arrives.
        binding.pageIndicator.a(pagerAdapter.getItemCount(), 0);
        pagerAdapter.registerAdapterDataObserver(binding.pageIndicator.getAdapterDataObserver());
        a0.i.t(binding.pagerList, false);
        // Starting the fetch before observing loses nothing, because LiveData hands its latest
        // value to a newly added observer.
        viewModel.fetchUpcoming();
        // Tied to the view lifecycle, so no updates arrive after onDestroyView has cleared the
        // binding.
        viewModel.upcomingLiveData.observe(getViewLifecycleOwner(), new ListObserver(this, pagerAdapter, 1));
    }
}
