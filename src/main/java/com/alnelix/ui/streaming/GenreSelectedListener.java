/*
 * Handles a choice in StreamingFragment's genre spinner. It swaps the spinner back for the filter
 * button, shows the genre name, writes the genre id as text into the view model's query, and
 * builds the list to observe by switch-mapping that query through StreamingGenresPagingMapper. The
 * observedList field links successive selections: each one drops the previous observer before
 * attaching a new PagedListObserver.
 */
package com.alnelix.ui.streaming;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.alnelix.data.model.genres.Genre;
import com.alnelix.ui.home.PagedListObserver;
import com.alnelix.ui.viewmodels.StreamingGenresPagingMapper;
import com.alnelix.ui.viewmodels.StreamingGenresViewModel;

public final class GenreSelectedListener implements AdapterView.OnItemSelectedListener {
    public final StreamingFragment fragment;
    /**
     * Null until the first selection; afterwards holds the LiveData observed for the latest
     * selection.
     */
    private LiveData observedList;

    public GenreSelectedListener(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.fragment.binding.spinner.setVisibility(View.GONE);
        this.fragment.binding.leftLayout.setVisibility(View.VISIBLE);
        // The spinner's adapter must hold Genre items, or this cast throws.
        Genre genre = (Genre) adapterView.getItemAtPosition(position);
        int genreId = genre.getId();
        String genreName = genre.getName();
        this.fragment.binding.emptyView.setText(genreName);
        // The id is stored as a string; for example, genre 28 becomes the query "28".
        this.fragment.viewModel.queryLiveData.setValue(String.valueOf(genreId));
        StreamingGenresViewModel streamingGenresViewModel = this.fragment.viewModel;
        // Each selection replaces the previous observer. Because the owner is the view lifecycle,
        // it is also removed when the view is destroyed.
        if (this.observedList != null) {
            this.observedList.removeObservers(this.fragment.getViewLifecycleOwner());
        }
        this.observedList = Transformations.switchMap(streamingGenresViewModel.queryLiveData, (kotlin.jvm.functions.Function1) new StreamingGenresPagingMapper(streamingGenresViewModel)::apply);
        this.observedList.observe(this.fragment.getViewLifecycleOwner(), new PagedListObserver(this, genreName, 2));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
