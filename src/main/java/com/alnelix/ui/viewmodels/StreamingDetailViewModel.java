/*
 * Exposes the stored stream list as LiveData and loads one Media item by URL on request. The
 * stream list is a database Flowable bridged to RxJava 3, read on the io scheduler and delivered
 * on the main thread. Single loads post into mediaLiveData and are tracked in a
 * CompositeDisposable that onCleared clears.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.report.Report;

import java.util.Objects;

public class StreamingDetailViewModel extends ViewModel {
    public final com.alnelix.data.repository.MediaRepository dataRepository;
    /**
     * A SessionManager whose settings supply the API key for loadMedia.
     */
    public final com.alnelix.ui.manager.SessionManager downloadManager;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final LiveData resultState;
    public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> detailLiveData = new MutableLiveData<>();

    public StreamingDetailViewModel(com.alnelix.data.repository.MediaRepository dataRepository, com.alnelix.ui.manager.SessionManager downloadManager) {
        // created but never kept
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.dataRepository = dataRepository;
        this.downloadManager = downloadManager;
        io.reactivex.Flowable flowable = dataRepository.streamDao.getAllStreams();
        // Fails fast with NullPointerException if the DAO returns null, before the bridge is
        // built.
        Objects.requireNonNull(flowable);
        // fromPublisher subscribes when the LiveData gains an active observer and cancels when it
        // loses them, so this subscription is not tracked in compositeDisposable.
        this.resultState = androidx.lifecycle.LiveDataReactiveStreams.fromPublisher(hu.akarnokd.rxjava3.bridge.RxJavaBridge.toV3Flowable(flowable).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()));
    }

    public static void onError(StreamingDetailViewModel model, Throwable e) {
        timber.log.Timber.d("In onError()%s", new Object[]{e.getMessage()});
    }

    /**
     * Fetches the Media for the given url with the session API key and posts it to mediaLiveData;
     * errors go to the observer's second argument.
     */
    public final void loadMedia(String url) {
        io.reactivex.rxjava3.core.Observable mediaSource = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(this.dataRepository.fetchTrending(url, downloadManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        io.reactivex.rxjava3.internal.observers.LambdaObserver<Media> mediaObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(mediaLiveData::postValue, new com.alnelix.ui.downloadmanager.ui.browser.DispatchingCallback(this, 13), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        mediaSource.subscribe(mediaObserver);
        compositeDisposable.add(mediaObserver);
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancels any loadMedia request still running; resultState is left to its own LiveData
        // lifecycle.
        compositeDisposable.clear();
    }
}
