/*
 * Receives a genre list from an RxJava stream and wires it into the player's genre spinner. A
 * non-empty list replaces the spinner items, reselects the position kept in the player's
 * selectedGenrePosition and attaches a GenreSpinnerListener, which writes that position back on
 * each choice. An empty list or an error only shows a toast and leaves the spinner untouched.
 */
package com.alnelix.ui.player.activities;

import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.genres.GenresByID;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class GenreListObserver implements io.reactivex.rxjava3.core.Observer {

    public final IxvaRiaMainPlayer player;

    @Override
    public final void onNext(@NotNull Object genresById) {
        List<Genre> data = ((GenresByID) genresById).getGenres();
        if (!data.isEmpty()) {
            this.player.binding.seriesListSpinner.setItem(data);
            // Items are set first so that the stored position indexes into the new list; the value
            // comes from the last choice made through GenreSpinnerListener.
            this.player.binding.seriesListSpinner.setSelection(this.player.selectedGenrePosition);
            this.player.binding.seriesListSpinner.setOnItemSelectedListener(new GenreSpinnerListener(this));
        } else {
            Toast.makeText(this.player, this.player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }


    /**
     * Errors are shown in a short toast; the spinner stays as it was.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        String message = e.getLocalizedMessage();
        Toast.makeText(this.player, message != null ? message : e.toString(), Toast.LENGTH_SHORT).show();
    }


    @Override
    public final void onComplete() {
    }

    public GenreListObserver(IxvaRiaMainPlayer player) {
        this.player = player;
    }
}
