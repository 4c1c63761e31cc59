/*
 * Builds a filter screen that lists networks in a spinner. onCreateView inflates the layout, gets
 * a NetworksViewModel scoped to this fragment, starts its load and observes its data with
 * LibraryObserver kind 0. That observer fills the spinner and installs NetworkSpinnerListener to
 * handle selections. The observer is tied to the view lifecycle, and onDestroyView drops the
 * binding that both the observer and the listener dereference.
 */
package com.alnelix.ui.library;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.alnelix.R;
import com.alnelix.databinding.FilterBaseBinding;
import com.alnelix.di.Injectable;
import com.alnelix.ui.viewmodels.NetworksViewModel;

public class GenresFragment2 extends Fragment implements Injectable {

    public GenresAdapter adapter;

    public NetworksViewModel viewModel;
    public FilterBaseBinding binding;

    public ViewModelProvider.Factory viewModelFactory;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FilterBaseBinding) DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null);
        ViewModelStore viewModelStore = getViewModelStore();
        // Uses this fragment's own ViewModelStore, so the view model lives as long as the fragment
        // rather than the activity; viewModelFactory must already be non-null here.
        viewModel = new ViewModelProvider(viewModelStore, viewModelFactory).get(NetworksViewModel.class);

        binding.filterBtnAllGenres.setVisibility(View.GONE);
        Context context = getContext();
        adapter = new GenresAdapter(context);
        viewModel.load();

        // Registering with the view lifecycle owner stops updates once the view is destroyed,
        // which matters because the observer writes through binding, nulled in onDestroyView.
        viewModel.data.observe(getViewLifecycleOwner(), new LibraryObserver(this, 0));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        // Anything that still reads fragment.binding after this point, such as the spinner
        // listener, would hit null.
        binding = null;
    }
}
