/*
 * Reacts to a genre picked in the player's spinner by fetching that genre's streaming items and
 * rebuilding the genre list. The request runs on the IO scheduler and its result is delivered on
 * the main thread. There the genre label is set, a new PlayerMediaAdapter is made and
 * selectedGenreId is updated. genreStream is the only state kept between selections: the old
 * stream's observers are removed before a new switchMap stream over selectedGenreId is built and
 * observed with the player as lifecycle owner.
 */
package com.alnelix.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.genres.GenreResponse;
import com.alnelix.ui.casts.CastObserver;
import com.alnelix.ui.player.adapters.PlayerMediaAdapter;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class GenreSelectListener implements AdapterView.OnItemSelectedListener {

    public final IxvaRiaMainPlayer player;

    /**
     * Holds the stream built by the last successful response, or null before the first one, so the
     * next selection can detach it.
     */
    private LiveData genreStream;

    public GenreSelectListener(IxvaRiaMainPlayer ixvaRiaMainPlayer) {
        this.player = ixvaRiaMainPlayer;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The spinner's adapter must hold Genre items, or this cast throws ClassCastException.
        Genre genre = (Genre) adapterView.getItemAtPosition(position);
        int genreId = genre.getId();
        String genreName = genre.getName();
        IxvaRiaMainPlayer ixvaRiaMainPlayer = this.player;
        // The API key is read from the settings at selection time, and every selection starts a
        // new subscription.
        ixvaRiaMainPlayer.mediaRepository.apiService.getStreamingCategoryItems(genreId, ixvaRiaMainPlayer.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            @SuppressLint("SetTextI18n")
            public final void onNext(@NotNull Object o) {
                GenreResponse genreResponse = (GenreResponse) o;
                GenreSelectListener.this.player.binding.currentStreamingGenre.setText(genreName);
                IxvaRiaMainPlayer ixvaRiaMainPlayer = GenreSelectListener.this.player;
                ixvaRiaMainPlayer.genreMediaAdapter = new PlayerMediaAdapter(ixvaRiaMainPlayer, ixvaRiaMainPlayer, ixvaRiaMainPlayer.authManager, ixvaRiaMainPlayer.settingsManager, ixvaRiaMainPlayer.tokenManager);
                // The id is set before the new stream is built, so switchMap has a value to map as
                // soon as it is observed; genre id 28 is stored as "28".
                GenreSelectListener.this.player.selectedGenreId.setValue(String.valueOf(genreId));
                IxvaRiaMainPlayer ixvaRiaMainPlayer2 = GenreSelectListener.this.player;
                // Detaching the previous stream stops earlier genres from still updating the list
                // after a new genre is picked.
                if (genreStream != null) {
                    genreStream.removeObservers(GenreSelectListener.this.player);
                }
                // For each new selectedGenreId value, switchMap calls StreamPagerFunction and
                // passes on only the latest inner LiveData.
                genreStream = Transformations.switchMap(ixvaRiaMainPlayer2.selectedGenreId, (kotlin.jvm.functions.Function1) new StreamPagerFunction(ixvaRiaMainPlayer2, 0)::apply);
                genreStream.observe(GenreSelectListener.this.player, new CastObserver(GenreSelectListener.this.player, 3));
            }

            @Override
            public final void onComplete() {
            }

            // Errors are dropped, so a failed request leaves the label, adapter and list as they
            // were.
            @Override
            public final void onError(@NotNull Throwable throwable) {
            }

            @Override
            public final void onSubscribe(@NotNull Disposable disposable) {
            }
        });
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
