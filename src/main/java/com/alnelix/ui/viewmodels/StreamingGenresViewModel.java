package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.z;

import com.alnelix.data.model.genres.GenresByID;

/**
 * Loads genre categories and keeps the paging settings used by this screen's lists.
 */
public class StreamingGenresViewModel extends ViewModel {

    public final com.alnelix.data.repository.MediaRepository dataRepository;
    public final io.reactivex.rxjava3.disposables.a compositeDisposable = new io.reactivex.rxjava3.disposables.a();
    public final z.c pagingConfig = new z.c(12, 12, false, 12);
    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<GenresByID>();
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<String>();

    public StreamingGenresViewModel(com.alnelix.data.repository.MediaRepository dataRepository) {
        this.dataRepository =dataRepository;
    }

    /**
     * Uses the session API key read at call time. Repeated calls start repeated requests, and the
     * last one to finish sets genresLiveData.
     */
    public final void loadGenres() {
        io.reactivex.rxjava3.core.h genresSource = android.support.v4.media.a.c(this.dataRepository.api.fetchCategories(this.dataRepository.sessionManager.getSettings().apiKey).h(io.reactivex.rxjava3.schedulers.a.b_3));
        io.reactivex.rxjava3.internal.observers.d<GenresByID> genresObserver = new io.reactivex.rxjava3.internal.observers.d<>(genresLiveData::postValue, new com.alnelix.ui.downloadmanager.ui.main.MainScreenCallback(this, 9));
        genresSource.d(genresObserver);
        compositeDisposable.b(genresObserver);
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.d();
    }
}
