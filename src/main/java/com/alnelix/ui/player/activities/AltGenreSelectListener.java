/*
 * Reacts to a choice in the series-genre spinner. It records the position, shows the genre name,
 * then fetches that genre's items in two chained page requests and hands the second page to
 * PlayerSetupObserver2, which rebuilds the list. Requests run on the io scheduler and results
 * arrive on the main thread.
 */
package com.alnelix.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alnelix.data.model.genres.Genre;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class AltGenreSelectListener implements AdapterView.OnItemSelectedListener {

    public final GenresLoadObserver parent;


    public AltGenreSelectListener(GenresLoadObserver genresLoadObserver) {
      parent = genresLoadObserver;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

        // Stored on the player so GenresLoadObserver can reselect this position when it fills the
        // spinner again.
        parent.player.genreSpinnerPosition = position;
        Genre genre = (Genre) parentView.getItemAtPosition(position);
        int genreId = genre.getId();
        String name = genre.getName();
        // The label changes before any request, so it shows the new name even if loading fails
        // later.
        parent.player.binding.viewTextSerieListGenreName.setText(name);

        // Page 2 is requested only after page 1 arrives. An error on page 1 ends the chain with a
        // short message.
        parent.player.mediaRepository.apiService.getSeriesGenrePlayerItems(genreId, parent.player.settingsManager.getSettings().apiKey,1)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer() {

                    // The page-1 response itself is not read; it only gates the page-2 request,
                    // which reads the API key from settings again. For genre id 12 the calls are
                    // getSeriesGenrePlayerItems(12, key, 1) and then (12, key, 2).
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onNext(@NotNull Object response) {
                        // Load the second page once the first one has arrived
                        parent.player.mediaRepository.apiService.getSeriesGenrePlayerItems(genreId, parent.player.settingsManager.getSettings().apiKey,2)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new PlayerSetupObserver2(AltGenreSelectListener.this, genreId));
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable disposable) {
                    }

                    @Override
                    public void onComplete() {
                    }


                    // Only page-1 failures reach this toast; a page-2 failure goes to
                    // PlayerSetupObserver2.onError, which is empty.
                    @Override
                    public void onError(@NotNull Throwable throwable) {
                        Toast.makeText(parentView.getContext(), "Could not load genre", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
