/*
 * Handles a choice in the network spinner of GenresFragment2. It swaps the spinner for the filter
 * button, shows the chosen name, and stores the network id in the view model. It then observes a
 * paged result derived from that id through a switchMap.
 */
package com.alnelix.ui.library;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import com.alnelix.data.model.networks.Network;
import com.alnelix.ui.casts.CastDataObserver;
import com.alnelix.ui.viewmodels.GenresNetworksPagingMapper;
import com.alnelix.ui.viewmodels.NetworksViewModel;

public final class NetworkSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment2 fragment;

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.binding.planetsSpinner.setVisibility(View.GONE);
        this.fragment.binding.filterBtn.setVisibility(View.VISIBLE);
        final Network item2 = (Network) parent.getItemAtPosition(position);
        this.fragment.binding.selectedGenre.setText(item2.getName());
        // The id is stored as text, so id 7 becomes "7". It is set before the switchMap is built,
        // so the new derived data sees it as soon as it is observed.
        this.fragment.viewModel.networkId.setValue(String.valueOf(item2.getId()));
        final NetworksViewModel viewModel = this.fragment.viewModel;
        Transformations.switchMap(viewModel.networkId, (kotlin.jvm.functions.Function1) new GenresNetworksPagingMapper(viewModel, 1)::apply)
                .observe(this.fragment.getViewLifecycleOwner(), new CastDataObserver(this, 1));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    public NetworkSpinnerListener(GenresFragment2 fragment) {
        this.fragment = fragment;
    }

}
