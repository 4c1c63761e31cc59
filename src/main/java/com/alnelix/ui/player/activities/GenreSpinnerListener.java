/*
 * Reacts to a genre choice in the player's spinner by recording it and fetching that genre's items
 * in two pages. The chosen position goes back into the player so GenreListObserver can restore it,
 * and the genre name is shown. Page 1 is requested with the API key from settings, and its arrival
 * triggers the page 2 request handled by GenreSubscriber. Both requests run on the IO scheduler
 * and report on the main thread, where the toast and views can be touched.
 */
package com.alnelix.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alnelix.data.model.genres.Genre;

import org.jetbrains.annotations.NotNull;

public final class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final GenreListObserver owner;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The item comes from the spinner's adapter, which GenreListObserver filled with Genre
        // objects, so the cast holds for its items.
        final Genre genre = (Genre) adapterView.getItemAtPosition(i);
        final int genreId = genre.getId();
        String genre_name = genre.getName();
        owner.player.selectedGenrePosition = i;
        owner.player.binding.viewTextSerieListGenreName.setText(genre_name);
        owner.player.repository.apiService.getAnimeGenrePlayerItems(genreId, owner.player.settingsManager.getSettings().apiKey, 1).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new GenreRequestObserver(this, genreId) {
            @Override
            @SuppressLint({"SetTextI18n"})
            public final void onNext(@NotNull Object genresById) {
                // The second page is requested once the first one has arrived
                owner.player.repository.apiService.getAnimeGenrePlayerItems(genreId, owner.player.settingsManager.getSettings().apiKey, 2).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new GenreSubscriber(this));
            }

            @Override
            public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d1) {
            }

            @Override
            public final void onError(@NotNull Throwable e) {
                // Only a page 1 failure shows this toast, using the spinner's context.
                Toast.makeText(adapterView.getContext(), "Unable to load this genre", Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onComplete() {
            }
        });
    }

    /**
     * Clearing the selection does nothing here; the stored position and the shown name keep their
     * last values.
     */
    public final void onNothingSelected(AdapterView<?> p0) {
    }

    public GenreSpinnerListener(GenreListObserver owner) {
        this.owner = owner;
    }

    /**
     * The page 1 request of a genre: listener is the spinner listener, val$a the genre id; GenreSubscriber
     * reads both once page 2 arrives.
     */
    public abstract static class GenreRequestObserver implements io.reactivex.rxjava3.core.Observer {
        public final GenreSpinnerListener listener;
        public final int val$a;

        public GenreRequestObserver(GenreSpinnerListener listener, int genreId) {
            this.listener = listener;
            this.val$a = genreId;
        }
    }
}
