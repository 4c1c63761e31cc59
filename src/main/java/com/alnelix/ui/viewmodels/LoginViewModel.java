/*
 * Drives account and subscription calls for sign-in screens through FavoritesRepository and its
 * authApi. Two styles are mixed: loginWithCredentials and loginWithPaypal enqueue a call and
 * return a fresh LiveData for each call. refreshToken, loadAccount, login, checkExpiry and
 * loadAuthCode instead run RxJava streams on the IO scheduler and hand their results to fixed
 * LiveData fields. Only the Rx observers go into disposables, so onCleared stops those but not the
 * enqueued calls.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.data.model.auth.ActiveStatus;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.data.remote.Resource;
import com.alnelix.data.repository.FavoritesRepository;
import com.alnelix.data.repository.PaypalResultCallback;
import com.alnelix.data.repository.UserResourceCallback;
import com.alnelix.ui.base.ActionDispatcher;
import com.alnelix.ui.animes.TaggedCallback;
import com.alnelix.ui.downloadmanager.ui.main.LatestAdapterHolder;
import com.alnelix.ui.downloadmanager.ui.browser.DispatchingCallback;
import com.alnelix.ui.downloadmanager.core.DownloadListener;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import timber.log.Timber;

public class LoginViewModel extends ViewModel {

    public final FavoritesRepository repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<MediaResponse> mediaLiveData;
    public final MutableLiveData<MediaResponse> mediaListLiveData;
    public final MutableLiveData<UserProfile> authLiveData;
    public final MutableLiveData<UserProfile> loginLiveData;
    public final MutableLiveData<UserProfile> refreshLiveData;
    public final MutableLiveData<ActiveStatus> authCodeLiveData;
    public final MutableLiveData<MediaResponse> expiredLiveData;

    /**
     * Each call returns a new LiveData, so observers of an earlier call never see a later result;
     * the callback holding that LiveData receives the outcome of addPlanToUser.
     */
    public final LiveData<Resource<UserProfile>> loginWithCredentials(String username, String password, String remember, String plan, String mobile) {
        MutableLiveData<Resource<UserProfile>> liveData = new MutableLiveData<>();
        repository.authApi.addPlanToUser(username, password, remember, plan, mobile)
                .enqueue(new UserResourceCallback(liveData));
        return liveData;
    }

    public final LiveData loginWithPaypal(String email, String first, String order, String price) {
        MutableLiveData liveData = new MutableLiveData<>();
        // The last argument is always "paypal"; the other four pass through unchanged, and
        // PaypalResultCallback gets the returned LiveData.
        repository.authApi.updatePaypalSubscription(email, first, order, price, "paypal")
                .enqueue(new PaypalResultCallback(liveData));
        return liveData;
    }

    public LoginViewModel(FavoritesRepository repo) {
        new MutableLiveData<>();
        mediaLiveData = new MutableLiveData<>();
        mediaListLiveData = new MutableLiveData<>();
        loginLiveData = new MutableLiveData<>();
        refreshLiveData = new MutableLiveData<>();
        authLiveData = new MutableLiveData<>();
        authCodeLiveData = new MutableLiveData<>();
        expiredLiveData = new MutableLiveData<>();
        this.repository = repo;
    }

    /**
     * Logs only the message, not the cause, at debug level and changes no LiveData.
     */
    public static void handleError(LoginViewModel model, Throwable e) {
        Timber.d("In onError()%s", e.getMessage());
    }

    /**
     * Sends authApi.cancelPaypalSubscription() and hands refreshLiveData to the result consumer.
     */
    public final void refreshToken() {
        io.reactivex.rxjava3.core.Observable single = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(repository.authApi.cancelPaypalSubscription()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        ListPoster consumer = new ListPoster(refreshLiveData, 0);
        DispatchingCallback errorHandler = new DispatchingCallback(this, 8);
        // Same observer shape as the other Rx methods here: success consumer, error handler, empty
        // completion action and empty subscribe hook.
        io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(consumer,
                errorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Fetches the user through the repository and hands authLiveData to the result consumer.
     */
    public final void loadAccount() {
        io.reactivex.rxjava3.core.Observable single = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(repository.getUser()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        CreditsResultConsumer consumer = new CreditsResultConsumer(authLiveData, 0);
        LatestAdapterHolder errorHandler = new LatestAdapterHolder(this, 5);
        io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(consumer,
                errorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Calls authApi.cancelSubscription(); loginLiveData is the LiveData handed to its result
     * consumer.
     */
    public final void login() {
        io.reactivex.rxjava3.core.Observable single = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(repository.authApi.cancelSubscription()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        MixedResultConsumer consumer = new MixedResultConsumer(loginLiveData, 0);
        DownloadListener errorHandler = new DownloadListener(this, 7);
        io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(consumer,
                errorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Calls authApi.isExpired() and hands expiredLiveData to the result consumer; each call adds
     * one more tracked observer.
     */
    public final void checkExpiry() {
        io.reactivex.rxjava3.core.Observable single = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(repository.authApi.isExpired()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        ResultPoster consumer = new ResultPoster(expiredLiveData, 1);
        ActionDispatcher errorHandler = new ActionDispatcher(this, 10);
        io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(consumer,
                errorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Calls authApi.getSubscriptionStatus() and hands authCodeLiveData to the result consumer.
     */
    public final void loadAuthCode() {
        io.reactivex.rxjava3.core.Observable single = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(repository.authApi.getSubscriptionStatus()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        AuthResultConsumer consumer = new AuthResultConsumer(authCodeLiveData, 0);
        TaggedCallback errorHandler = new TaggedCallback(this, 10);
        io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(consumer,
                errorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Stops the Rx calls still pending; calls started by loginWithCredentials or
        // loginWithPaypal are not tracked here and keep running.
        disposables.clear();
    }
}
