/*
 * Holds what the player shows and loads media details for it. The two movie loaders send the same
 * repository request but fill different LiveData, so observers of the playing movie and of the
 * source chooser react separately. Both go through load, which runs the request on an io thread,
 * sets the result on the main thread and logs failures via handleError.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.EpisodeResult;
import com.alnelix.data.model.episode.EpisodeStream;
import com.alnelix.data.model.genres.GenresByID;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.data.repository.LibraryRepository;
import com.alnelix.data.repository.MediaRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The player's data: the player's bindings request the media details, genres, episode streams,
 * next episode and stream links through the repositories into these LiveData. Subscriptions are
 * cancelled in onCleared.
 */
public class PlayerViewModel extends ViewModel {
    public final MediaRepository repository;
    public final LibraryRepository movieRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<Media> mediaDetail = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<EpisodeStream> episodeStream = new MutableLiveData<>();
    public final MutableLiveData<EpisodeResult> nextEpisode = new MutableLiveData<>();
    public final MutableLiveData<StreamLink> streamLiveData = new MutableLiveData<>();
    public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();

    @Inject
    public PlayerViewModel(MediaRepository repository, LibraryRepository movieRepository) {
        this.repository = repository;
        this.movieRepository = movieRepository;
    }

    /**
     * Only logs the message, so the target LiveData keeps its previous value after a failed
     * request.
     */
    public static void handleError(PlayerViewModel viewModel, Throwable e) {
        Timber.d("In onError()%s", e.getMessage());
    }

    /**
     * The movie being played, with its stream links, into mediaDetail.
     */
    public final void loadMovieStream(String id, String key) {
        load(repository.fetchMediaDetails(id, key), mediaDetail);
    }

    /**
     * The same movie request, into mediaLiveData (the source chooser's list).
     */
    public final void loadMediaDetail(String id, String key) {
        // A separate call, so the request is sent again even when mediaDetail already holds the
        // same movie.
        load(repository.fetchMediaDetails(id, key), mediaLiveData);
    }

    private void load(io.reactivex.rxjava3.core.Observable<Media> request, MutableLiveData<Media> target) {
        // Without the error lambda a failed request would reach RxJava's global handler;
        // completion and subscription signals are ignored.
        io.reactivex.rxjava3.internal.observers.LambdaObserver<Media> observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(
                target::setValue, e -> handleError(this, e), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
                io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        // Delivering on the main thread is required, because target::setValue throws on any other
        // thread.
        request.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
        // The composite lets onCleared cancel requests still running when the player's model goes
        // away.
        compositeDisposable.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
