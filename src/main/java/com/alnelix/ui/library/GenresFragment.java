/*
 * Genre grid page. onCreateView inflates layout_genres, creates a GenresViewModel and a
 * GenresAdapter, fills the five sort labels and hands the sort spinner to GenreSortListener, which
 * switches the data source the grid shows. It then asks the view model to load genres and observes
 * the genre list for the view's lifetime. The listeners read the public fields directly, so
 * binding, viewModel, adapter and genreNames must all be set before any listener runs.
 */
package com.alnelix.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.databinding.FilterBaseBinding;
import com.alnelix.di.Injectable;
import com.alnelix.ui.downloadmanager.ui.adddownload.ClickActionDispatcher;
import com.alnelix.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class GenresFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public GenresViewModel viewModel;
    public FilterBaseBinding binding;
    public GenresAdapter adapter;
    public ArrayList<String> genreNames;

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null);
        // Scoped to this fragment's own ViewModelStore, so each instance gets its own
        // GenresViewModel. viewModelFactory must be injected before this line runs.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(GenresViewModel.class);
        adapter = new GenresAdapter(getContext());

        // Order matters here, because GenreSortListener uses the spinner position as the index
        // into this list.
        genreNames = new ArrayList<>();
        genreNames.add(getString(R.string.all_genres));
        genreNames.add(getString(R.string.latest_added));
        genreNames.add(getString(R.string.by_rating));
        genreNames.add(getString(R.string.by_year));
        genreNames.add(getString(R.string.by_views));

        binding.filterBtnAllGenres.setOnClickListener(new ClickActionDispatcher(this, 3));

        binding.noMoviesFound.setVisibility(View.GONE);
        binding.planetsSpinnerSort.setItem(genreNames);
        binding.planetsSpinnerSort.setSelection(0);
        binding.planetsSpinnerSort.setOnItemSelectedListener(new GenreSortListener(this));

        // Loading starts before the observer is added. The observer still receives the latest
        // genres value once it is set.
        viewModel.loadGenres();
        viewModel.genres.observe(getViewLifecycleOwner(), new LiveDataObserverDispatcher(this, 1));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter and child views are released before the binding is dropped, and the binding
        // is not usable after that.
        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }

}
