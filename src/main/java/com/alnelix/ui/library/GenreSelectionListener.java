/*
 * Handles a genre chosen in the genre spinner. It hides that spinner, shows the filter button and
 * the genre's name, and stores the genre id in the view model. It then observes the paged titles
 * that id maps to, so that the grid and no-results panel of GenresFragment3 follow the choice.
 */
package com.alnelix.ui.library;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import com.alnelix.data.model.genres.Genre;

public final class GenreSelectionListener implements AdapterView.OnItemSelectedListener {

    public final GenresFragment3 fragment;

    public final void onItemSelected(AdapterView<?> adapterView, View view, int i2, long j2) {
        this.fragment.binding.planetsSpinner.setVisibility(View.GONE);
        this.fragment.binding.filterBtn.setVisibility(View.VISIBLE);
        // Every adapter item must be a Genre, or this cast throws ClassCastException.
        Genre genre = (Genre)adapterView.getItemAtPosition(i2);
        int genreId = genre.getId();
        String genreName = genre.getName();
        this.fragment.binding.selectedGenre.setText(genreName);
        // The id is stored as text, e.g. 28 becomes "28". The switchMap below picks this value up
        // once its result is observed.
        this.fragment.viewModel.genreId.setValue(String.valueOf(genreId));
        // switchMap maps each genreId value to a PagedList LiveData. The genre name goes to the
        // observer as its argument for the no-results text.
        Transformations.switchMap(this.fragment.viewModel.genreId, (kotlin.jvm.functions.Function1<String, androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alnelix.data.local.entity.Media>>>) new androidx.room.PagedListSwitch(this.fragment.viewModel, 4)::apply).observe(this.fragment.getViewLifecycleOwner(), new LiveDataObserver(this, genreName, 0));
    }

    public final void onNothingSelected(AdapterView<?> adapterView) {}

    public GenreSelectionListener(GenresFragment3 fragment) {
        this.fragment = fragment;
    }
}
