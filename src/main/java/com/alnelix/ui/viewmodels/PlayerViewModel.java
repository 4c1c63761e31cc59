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

    public static void handleError(PlayerViewModel viewModel, Throwable e) {
        Timber.d("In onError()%s", e.getMessage());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
