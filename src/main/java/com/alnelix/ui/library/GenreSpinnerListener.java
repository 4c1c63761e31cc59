/*
 * Reacts to a genre chosen in the library spinner. It hides the spinner, shows the filter button
 * and the genre name, writes the genre id into the view model, then observes a switchMap of that
 * id that yields paged media for the fragment's view lifecycle.
 */
package com.alnelix.ui.library;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;
import androidx.room.GenrePagedListSwitch;

import com.alnelix.data.model.genres.Genre;
import com.alnelix.ui.downloadmanager.ui.adddownload.SwitchObserver;

public final class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final LibraryGenresFragment fragment;

    public GenreSpinnerListener(LibraryGenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> a, View v, int positionSpinner, long id) {
        fragment.binding.planetsSpinner.setVisibility(View.GONE);
        fragment.binding.filterBtn.setVisibility(View.VISIBLE);
        // The spinner's items must be Genre objects, or this cast throws.
        Genre selectedItem = (Genre) a.getItemAtPosition(positionSpinner);
        int genreID = selectedItem.getId();
        String genreName = selectedItem.getName();
        fragment.binding.selectedGenre.setText(genreName);
        // The id is stored as a string. Because it is set before the switchMap is built, the new
        // observer's first emission already reflects this genre.
        fragment.viewModel.genreId.setValue(String.valueOf(genreID));
        Transformations.switchMap(
                fragment.viewModel.genreId,
                (kotlin.jvm.functions.Function1<String, androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alnelix.data.local.entity.Media>>>) new GenrePagedListSwitch(fragment.viewModel, 2)::apply)
                .observe(fragment.getViewLifecycleOwner(), new SwitchObserver(this,1));
    }
    @Override
    public final void onNothingSelected(AdapterView<?> a) {
    }
    
}
