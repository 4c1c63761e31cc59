/*
 * Fetches the suggested content for the search screen. init sends getSuggestedContent on an io
 * thread with the api key current at that moment, sets mediaLiveData on the main thread, and on
 * failure only logs via handleError without touching mediaLiveData. It registers the subscription
 * so onCleared can cancel it.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.repository.MediaRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The search screen's suggestions, shown before anything is typed.
 */
public class SearchViewModel extends ViewModel {
    public final MediaRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<HomeContent> mediaLiveData = new MutableLiveData<>();

    @Inject
    public SearchViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    public static void handleError(SearchViewModel viewModel, Throwable e) {
        Timber.d("In onError()%s", e.getMessage());
    }

    /**
     * Loads the suggested content with the session's current code.
     */
    public final void init() {
        // Each call to init adds another request; when they overlap, whichever answers last sets
        // mediaLiveData.
        LambdaObserver<HomeContent> observer = new LambdaObserver<>(mediaLiveData::setValue, e -> handleError(this, e),
                Functions.EMPTY_ACTION, Functions.emptyConsumer());
        repository.apiService.getSuggestedContent(repository.sessionManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        compositeDisposable.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing here stops a request still in flight from setting mediaLiveData after the
        // model is gone.
        compositeDisposable.clear();
    }
}
