/*
 * Loads the category list into genresLiveData and carries a paging configuration for paged lists.
 * The request runs on the io scheduler, posts its result, and is tracked in a CompositeDisposable
 * that onCleared clears.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.alnelix.data.model.genres.GenresByID;

public class StreamingGenresViewModel extends ViewModel {

    public final com.alnelix.data.repository.MediaRepository dataRepository;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * Pages of 12 items, loaded when the list is within 12 items of its loaded edge; the initial
     * load hint is also 12, instead of the library default of three page sizes, so the first load
     * matches one page.
     */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();
    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<GenresByID>();
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<String>();

    public StreamingGenresViewModel(com.alnelix.data.repository.MediaRepository dataRepository) {
        this.dataRepository =dataRepository;
    }

    public final void loadGenres() {
        // The request is keyed with the API key from the repository's session manager.
        io.reactivex.rxjava3.core.Observable genresSource = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(this.dataRepository.apiService.getCategoryList(this.dataRepository.sessionManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        io.reactivex.rxjava3.internal.observers.LambdaObserver<GenresByID> genresObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(genresLiveData::postValue, new com.alnelix.ui.viewmodels.MainScreenCallback(this, 9), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        genresSource.subscribe(genresObserver);
        compositeDisposable.add(genresObserver);
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancels a category request still in flight so nothing is posted after the view model is
        // gone.
        compositeDisposable.clear();
    }
}
