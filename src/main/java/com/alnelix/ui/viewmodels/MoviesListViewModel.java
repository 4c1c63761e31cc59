/*
 * Backs the saved-movies list: the constructor takes the repository's favourites LiveData once,
 * and clearResume runs a delete on an io thread tracked in disposables, which onCleared empties.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.repository.MediaRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * My list: the saved movies, straight from the database, and the clearing of resume points.
 */
public class MoviesListViewModel extends ViewModel {
    public final MediaRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final LiveData<List<Media>> favouritesLiveData;

    @Inject
    public MoviesListViewModel(MediaRepository repository) {
        this.repository = repository;
        // Fetched once here, so every observer of this model shares one LiveData and nothing in
        // this class has to refresh it.
        this.favouritesLiveData = repository.getFavoriteMovies();
    }

    /**
     * Deletes every resume point off the main thread.
     */
    public final void clearResume() {
        disposables.add(Completable.fromAction(repository::clearResume).subscribeOn(Schedulers.io()).subscribe());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
