/*
 * Fills the movie-genre spinner from a genres response. A non-empty list becomes the spinner
 * items, the saved genreSpinnerPosition is reselected, and a new GenreItemSelectedListener handles
 * later choices. Both an empty list and a failed request show the unable_to_get_genres message.
 */
package com.alnelix.ui.player.activities;

import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.genres.GenresByID;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class GenresResultObserver implements io.reactivex.rxjava3.core.Observer {

    public final IxvaRiaMainPlayer player;

    public GenresResultObserver(IxvaRiaMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onNext(@NotNull Object genres) {
        List<Genre> genreItem = ((GenresByID) genres).getGenres();

        if (!genreItem.isEmpty()) {
            player.binding.moviesListSpinner.setItem(genreItem);
            player.binding.moviesListSpinner.setSelection(player.genreSpinnerPosition);
            // A new listener is made on each response, so its genreItems starts null and cannot
            // detach a paged list held by an earlier listener.
            player.binding.moviesListSpinner.setOnItemSelectedListener(new GenreItemSelectedListener(this));
        }else {
            Toast.makeText(player,R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Toast.makeText(player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
    }
}
