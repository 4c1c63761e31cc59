/*
 * Handles a genre choice in GenresFragment's planets spinner. It hides that spinner, shows the
 * filter button and writes the genre's name to the label. It also stores the genre's id, as a
 * string, in the view model's genreId. A switchMap over genreId then maps the id through
 * GenresPagingMapper to a paged source, which is observed for the fragment's view lifetime.
 */
package com.alnelix.ui.library;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import com.alnelix.data.model.genres.Genre;
import com.alnelix.ui.animes.MultiScreenObserver;
import com.alnelix.ui.viewmodels.GenresPagingMapper;
import com.alnelix.ui.viewmodels.GenresViewModel;

public final class GenreSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;

    public GenreSpinnerListener2(GenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.fragment.binding.planetsSpinner.setVisibility(View.GONE);
        this.fragment.binding.filterBtn.setVisibility(View.VISIBLE);
        Genre selectedGenre = (Genre) adapterView.getItemAtPosition(position);
        int genreId = selectedGenre.getId();
        String genreName = selectedGenre.getName();
        this.fragment.binding.selectedGenre.setText(genreName);
        // genreId is set before the switchMap is built. The mapped source still sees this id,
        // because LiveData hands its latest value to a newly added observer.
        this.fragment.viewModel.genreId.setValue(String.valueOf(genreId));
        GenresViewModel viewModel = this.fragment.viewModel;
        Transformations.switchMap(viewModel.genreId, (kotlin.jvm.functions.Function1) new GenresPagingMapper(viewModel)::apply)
                .observe(this.fragment.getViewLifecycleOwner(), new MultiScreenObserver(this, 3));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}
}
