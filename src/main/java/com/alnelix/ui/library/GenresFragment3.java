/*
 * Builds the genre library screen. It inflates the layout, gets GenresViewModel from the injected
 * factory, and creates the one adapter the title grid shares with the selection listeners. Sort
 * choices come from a fixed label list whose order matches the positions SortSelectionListener
 * handles, and the filter button opens the genre spinner. The genre list is loaded and observed
 * here. binding is cleared in onDestroyView, so any listener that reads it needs the view to
 * exist.
 */
package com.alnelix.ui.library;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.databinding.FilterBaseBinding;
import com.alnelix.di.Injectable;
import com.alnelix.ui.downloadmanager.ui.filemanager.FileManagerClickListener;
import com.alnelix.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class GenresFragment3 extends Fragment implements Injectable {
    /**
     * Must be set by injection before onCreateView runs, since the ViewModelProvider lookup uses
     * it.
     */
    @Inject public ViewModelProvider.Factory viewModelFactory;
    public FilterBaseBinding binding;
    public GenresViewModel viewModel;
    public GenresAdapter adapter;
    private static final int defaultPosition = 0;
    /**
     * The index order is relied on: SortSelectionListener reads label i for spinner position i,
     * e.g. position 2 gives the by_rating label.
     */
    public ArrayList<String> sortLabels;

    @Override public final View onCreateView(LayoutInflater inflater,
                                       ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.layout_genres, container, false, null);
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(GenresViewModel.class);
        Context ctx = getContext();

        adapter = new GenresAdapter(ctx);
        // The no-results message (naming the chosen genre) shows while the grid has no titles; a
        // genre's titles come after its list.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                // binding is null after onDestroyView, but the adapter is a fragment field and can
                // still report changes. The check keeps those late callbacks off a destroyed view.
                if (binding != null) {
                    binding.noResults.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
        sortLabels = new ArrayList<>();
        sortLabels.add(getString(R.string.all_genres));
        sortLabels.add(getString(R.string.latest_added));
        sortLabels.add(getString(R.string.by_rating));
        sortLabels.add(getString(R.string.by_year));
        sortLabels.add(getString(R.string.by_views));

        binding.filterBtnAllGenres.setOnClickListener(new FileManagerClickListener(this, 1));
        binding.noMoviesFound.setVisibility(View.GONE);
        binding.planetsSpinnerSort.setItem(sortLabels);
        binding.planetsSpinnerSort.setSelection(defaultPosition);
        binding.planetsSpinnerSort.setOnItemSelectedListener(new SortSelectionListener(this));
        // Kind 0 of LibraryClickListener clicks planetsSpinner, which opens the genre choices.
        binding.filterBtn.setOnClickListener(new LibraryClickListener(this, 0));

        // Loading is started before the genres LiveData is observed. LibraryObserver kind 1
        // receives the result.
        viewModel.loadGenres();
        viewModel.genres.observe(getViewLifecycleOwner(), new LibraryObserver(this , 1));

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unhooks the adapter from the RecyclerView, since the adapter field outlives this view.
        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding.planetsSpinner.setSelection(AdapterView.INVALID_POSITION);
        // Later callbacks must check for this null, as the adapter data observer above does.
        binding = null;
    }
}
