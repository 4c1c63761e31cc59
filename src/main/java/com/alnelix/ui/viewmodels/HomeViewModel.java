/*
 * Submits suggestion requests for the home screen and exposes their result through the suggestions
 * LiveData. loadSuggestions reads the current session token, runs the API call on the IO scheduler
 * and tracks its observer in disposables. onCleared clears those observers when the ViewModel goes
 * away.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.suggestions.Suggest;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.base.MultiTypeCallback;
import com.alnelix.ui.manager.SessionManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import timber.log.Timber;

public class HomeViewModel extends ViewModel {

    public final MediaRepository repository;
    public final SessionManager manager;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Handed to the result consumer in loadSuggestions; observers of it get the suggestion
     * response.
     */
    public final MutableLiveData<Suggest> suggestions;

    public final MutableLiveData<HomeContent> resultLiveData;

    public HomeViewModel(MediaRepository repo, SessionManager manager) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        suggestions = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        resultLiveData = new MutableLiveData<>();
        this.repository = repo;
        this.manager = manager;
    }

    /**
     * Logs the message and cause at debug level and does nothing else, so no LiveData changes when
     * a request fails.
     */
    public static void handleError(HomeViewModel model, Throwable e) {
        Timber.d("In onError()%s", e.getMessage() + " - " + e.getCause());
    }

    public final void loadSuggestions(String request, String analytics) {
        // The token is read at call time, so each request uses whichever session is current;
        // getSession() must return a session, or this line throws before any request starts.
        String token = manager.getSession().token;
        io.reactivex.rxjava3.core.Observable single = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(repository.apiService
                .submitSuggestion(token, request, analytics)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        MultiTypePoster consumer = new MultiTypePoster(suggestions, 2);
        MultiTypeCallback errorHandler = new MultiTypeCallback(this, 10);
        io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(consumer,
                errorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        // Tracked so onCleared can stop a pending submission; each call adds another observer
        // rather than replacing the last one.
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes all pending suggestion requests so none delivers a result after the ViewModel
        // is cleared.
        disposables.clear();
    }
}
