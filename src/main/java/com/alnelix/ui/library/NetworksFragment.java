/*
 * Builds the networks screen on the same pattern as the genres filter. It inflates the layout,
 * gets a fragment-scoped NetworksViewModel from viewModelFactory, starts the load and observes the
 * data with LiveDataObserverDispatcher kind 2 for as long as the view exists. onDestroyView
 * detaches the recycler adapter, empties the root layout and drops the binding.
 */
package com.alnelix.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.alnelix.R;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.AbstractRecyclerBinding;
import com.alnelix.di.Injectable;
import com.alnelix.ui.viewmodels.NetworksViewModel;

public class NetworksFragment extends Fragment implements Injectable {
    public NetworkAdapter adapter;

    public static final int DEFAULT_POSITION = 0;

    public MediaRepository repository;
    public NetworksViewModel viewModel;
    public AbstractRecyclerBinding binding;

    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (AbstractRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false, null);

        ViewModelStore viewModelStore = getViewModelStore();
        viewModel = new ViewModelProvider(viewModelStore, viewModelFactory).get(NetworksViewModel.class);

        // The adapter is created without a context or a list, and both must be given to it before
        // it binds rows.
        adapter = new NetworkAdapter();
        viewModel.load();

        viewModel.data.observe(getViewLifecycleOwner(), new LiveDataObserverDispatcher(this, 2));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        // Dropped so the fragment does not keep the destroyed view hierarchy.
        binding = null;
    }
}
