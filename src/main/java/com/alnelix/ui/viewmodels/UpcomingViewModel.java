package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.upcoming.Upcoming;
import com.alnelix.data.remote.MediaApi;

/**
 * Loads the latest upcoming items for the upcoming screen.
 */
public class UpcomingViewModel extends ViewModel {
    public final com.alnelix.data.repository.MediaRepository dataRepository;
    public final com.alnelix.ui.manager.SessionManager manager;
    public final io.reactivex.rxjava3.disposables.a compositeDisposable = new io.reactivex.rxjava3.disposables.a();
    /**
     * Not final because the factory sets it after construction, so it is still null inside the
     * constructor.
     */
    public MediaApi remoteSource;
    public final MutableLiveData<Upcoming> upcomingLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> detailLiveData = new MutableLiveData<>();

    public UpcomingViewModel(com.alnelix.data.repository.MediaRepository dataRepository, com.alnelix.ui.manager.SessionManager manager) {
        this.dataRepository = dataRepository;
        this.manager = manager;
    }

    /**
     * Prints the stack trace before logging the message. LiveData is left unchanged.
     */
    public static void onError(UpcomingViewModel model, Throwable e) {
        e.printStackTrace();
        timber.log.a.a_4.d("In onError()%s", new Object[]{e.getMessage()});
    }

    /**
     * The request goes through dataRepository.api, not remoteSource. Its result is posted to
     * detailLiveData, not upcomingLiveData.
     */
    public final void loadUpcoming() {
        io.reactivex.rxjava3.core.h detailSource = android.support.v4.media.a.c(this.dataRepository.api.fetchLatestUpcoming(this.dataRepository.sessionManager.getSettings().apiKey).h(io.reactivex.rxjava3.schedulers.a.b_3));
        io.reactivex.rxjava3.internal.observers.d<HomeContent> detailObserver = new io.reactivex.rxjava3.internal.observers.d<>(detailLiveData::postValue, new com.alnelix.ui.downloadmanager.core.DownloadListener(this, 10));
        detailSource.d(detailObserver);
        compositeDisposable.b(detailObserver);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.d();
    }
}
