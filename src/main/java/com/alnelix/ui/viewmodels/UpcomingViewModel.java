/*
 * Loads the latest upcoming content into a LiveData and cancels the request when the view model is
 * cleared. Construction sets the repository and session manager, and remoteSource is assigned
 * afterwards from outside.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.upcoming.Upcoming;
import com.alnelix.data.remote.MediaApi;

public class UpcomingViewModel extends ViewModel {
    public final com.alnelix.data.repository.MediaRepository dataRepository;
    public final com.alnelix.ui.manager.SessionManager manager;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * Not final and not set by the constructor, so it is null until the factory assigns it,
     * including during construction.
     */
    public MediaApi remoteSource;
    public final MutableLiveData<Upcoming> upcomingLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> detailLiveData = new MutableLiveData<>();

    public UpcomingViewModel(com.alnelix.data.repository.MediaRepository dataRepository, com.alnelix.ui.manager.SessionManager manager) {
        this.dataRepository = dataRepository;
        this.manager = manager;
    }

    /**
     * Prints the stack trace and logs the message at debug level; nothing is posted, so the
     * LiveData keeps its last value.
     */
    public static void onError(UpcomingViewModel model, Throwable e) {
        e.printStackTrace();
        timber.log.Timber.d("In onError()%s", new Object[]{e.getMessage()});
    }

    public final void loadUpcoming() {
        // The key comes from the repository's session manager, not the manager field, and the
        // HomeContent result goes to detailLiveData rather than upcomingLiveData.
        io.reactivex.rxjava3.core.Observable detailSource = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(this.dataRepository.apiService.getLatestUpcoming(this.dataRepository.sessionManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        io.reactivex.rxjava3.internal.observers.LambdaObserver<HomeContent> detailObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(detailLiveData::postValue, new com.alnelix.ui.downloadmanager.core.DownloadListener(this, 10), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        detailSource.subscribe(detailObserver);
        compositeDisposable.add(detailObserver);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
