/*
 * Genre page for the library pager. It is built like GenresFragment, on the same layout_genres
 * layout and GenresViewModel, but with its own listeners: SectionSpinnerListener for the sort
 * spinner and separate click dispatchers for the all-genres and filter buttons. onCreateView sets
 * up the adapter, the five sort labels and the listeners, then starts the genre load and observes
 * the result for the view's lifetime. onDestroyView detaches the adapter, empties the root layout
 * and sets the planets spinner's selection to -1 before dropping the binding.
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.databinding.FilterBaseBinding;
import com.alnelix.di.Injectable;
import com.alnelix.ui.downloadmanager.ui.adddownload.ClickActionDispatcher;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.ViewClickDispatcher;
import com.alnelix.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class LibraryGenresFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public static final int DEFAULT_INDEX = 0;
    public GenresViewModel viewModel;
    public FilterBaseBinding binding;

    public GenresAdapter adapter;
    public ArrayList<String> genreNames;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null);
        // Each fragment instance gets its own GenresViewModel from its own store, so this page and
        // GenresFragment do not share loaded data.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(GenresViewModel.class);
        FragmentActivity activity = requireActivity();

        // Built with the activity from requireActivity, which throws IllegalStateException if the
        // fragment is not attached.
        adapter = new GenresAdapter(activity);

        // Five labels in spinner order. Index 0, all_genres, is the label selected just below.
        genreNames = new ArrayList<>();
        genreNames.add(getString(R.string.all_genres));
        genreNames.add(getString(R.string.latest_added));
        genreNames.add(getString(R.string.by_rating));
        genreNames.add(getString(R.string.by_year));
        genreNames.add(getString(R.string.by_views));

        binding.filterBtnAllGenres.setOnClickListener(new ViewClickDispatcher(this, 2));

        binding.noMoviesFound.setVisibility(View.GONE);
        binding.planetsSpinnerSort.setItem(genreNames);
        binding.planetsSpinnerSort.setSelection(0);
        binding.planetsSpinnerSort.setOnItemSelectedListener(new SectionSpinnerListener(this));
        binding.filterBtn.setOnClickListener(new ClickActionDispatcher(this, 2));

        viewModel.loadGenres();
        viewModel.genres.observe(getViewLifecycleOwner(), new LiveDataObserverDispatcher(this, 0));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        // Unlike GenresFragment, this also sets the planets spinner's selection to -1 before the
        // binding is dropped.
        binding.planetsSpinner.setSelection(-1);
        binding = null;
    }
}
