/*
 * Handles a choice in the movie-genre spinner. It stores the position, shows the genre name,
 * requests page 1 and then page 2 of that genre's items, and once page 2 arrives rebuilds the
 * paging adapter and rewires a paged list keyed on the player's selectedGenreId. The genreItems
 * field keeps this listener's current paged LiveData between selections so the next selection can
 * detach it. Network calls run on the io scheduler and results come back on the main thread.
 */
package com.alnelix.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.alnelix.data.model.genres.Genre;
import com.alnelix.ui.library.LiveDataObserverDispatcher;
import com.alnelix.ui.player.adapters.MediaPagingAdapter;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class GenreItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final GenresResultObserver parent;

    /**
     * Null until the first page-2 response; afterwards it holds the LiveData whose observers must
     * be removed before a new one is made.
     */
    private LiveData genreItems;

    public GenreItemSelectedListener(GenresResultObserver observer) {
        parent = observer;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

        // Saved so GenresResultObserver reselects this position when it fills the spinner again.
        parent.player.genreSpinnerPosition = position;
        Genre genre = (Genre) parentView.getItemAtPosition(position);
        int genreId = genre.getId();
        String name = genre.getName();
        parent.player.binding.viewTextMovieListGenreName.setText(name);

        parent.player.mediaRepository.apiService.getMovieGenreItems(genreId, parent.player.settingsManager.getSettings().apiKey,1)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer() {

                    // The page-1 result is not read; it only decides whether page 2 is requested.
                    // For genre id 28 the calls are getMovieGenreItems(28, key, 1) and then (28,
                    // key, 2).
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onNext(@NotNull Object response) {
                        // Load the second page once the first one has arrived
                        parent.player.mediaRepository.apiService.getMovieGenreItems(genreId, parent.player.settingsManager.getSettings().apiKey,2)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new io.reactivex.rxjava3.core.Observer() {

                                    @SuppressLint("SetTextI18n")
                                    @Override
                                    public void onNext(@NotNull Object response) {
                                        // Replaces the player's adapter with a fresh
                                        // MediaPagingAdapter on every page-2 success.
                                        parent.player.genreMediaAdapter = new MediaPagingAdapter(parent.player,parent.player.clickDetectListener,parent.player.appConfigManager,parent.player.settingsManager,parent.player.tokenManager,parent.player.mediaRepository);

                                        // setValue must run on the main thread, which observeOn
                                        // ensures. It is set before the switchMap is built, so
                                        // when the new LiveData starts observing it maps the
                                        // current value, here "28".
                                        parent.player.selectedGenreId.setValue(String.valueOf(genreId));
                                        // Without this, the paged list of each earlier genre would
                                        // keep its observer, react to selectedGenreId too, and
                                        // deliver to the dispatcher alongside the new one.
                                        if (genreItems != null) {
                                            genreItems.removeObservers(parent.player);
                                        }
                                        // Each id string from selectedGenreId becomes a new paged
                                        // list through PagedListFunction built with the player and
                                        // 0.
                                        genreItems = Transformations.switchMap(parent.player.selectedGenreId, (kotlin.jvm.functions.Function1) (Object genre) -> new PagedListFunction(parent.player, 0).apply((String) genre));
                                        genreItems.observe(parent.player, new LiveDataObserverDispatcher(GenreItemSelectedListener.this, 16));

                                    }

                                    @Override
                                    public void onSubscribe(@NotNull Disposable disposable) {
                                    }

                                    @Override
                                    public void onComplete() {
                                    }


                                    // A page-2 failure is silent; only page-1 failures show the
                                    // toast below.
                                    @Override
                                    public void onError(@NotNull Throwable throwable) {
                                    }
                                });
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable disposable) {
                    }

                    @Override
                    public void onComplete() {
                    }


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
