/*
 * Loads settings, plans, ads, host purchase info, subtitle languages and a query result over the
 * network for one screen. Every request runs its source on the RxJava io scheduler and writes with
 * postValue, so observers receive values on the main thread. All subscriptions go into one
 * CompositeDisposable that onCleared clears. Requests are independent, so results can arrive in
 * any order and a failure in one leaves the others running.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.ads.AdBanner;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.data.model.settings.SettingsConfig;
import com.alnelix.data.model.substitles.SubtitleLanguage;
import com.alnelix.data.repository.ServiceBundle;
import com.alnelix.ui.base.ActionDispatcher;
import com.alnelix.ui.animes.MultiCallbackDispatcher;
import com.ixvaria.easyplexsupportedhosts.Sites.PurchaseInfo;

import java.util.List;

/**
 * Holds settings, ads, plans, host purchase info and search results for one screen. Each
 * load posts its result into its own LiveData field.
 */
public class SettingsViewModel extends ViewModel {

    /**
     * Supplies the apiService and the sessionManager whose settings hold the API key for most
     * requests here.
     */
    public final ServiceBundle contentRepository;
    /**
     * Used only for host purchase info, through its supportedHosts and accessToken.
     */
    public final com.alnelix.data.repository.MediaRepository dataRepository;
    /**
     * Holds every subscription started here; clear disposes them but leaves the container usable
     * for later loads.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final MutableLiveData<SettingsConfig> settingsLiveData = new MutableLiveData<>();
    public final MutableLiveData<AdBanner> adsLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> detailLiveData = new MutableLiveData<>();
    public final MutableLiveData<PurchaseInfo> hostsLiveData = new MutableLiveData<>();
    public final MutableLiveData<SettingsConfig> userSettingsLiveData = new MutableLiveData<>();
    public final MutableLiveData<MediaResponse> mediaLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<SubtitleLanguage>> subtitlesLiveData = new MutableLiveData<>();

    public SettingsViewModel(ServiceBundle contentRepository, com.alnelix.data.repository.MediaRepository dataRepository) {
        this.contentRepository = contentRepository;
        this.dataRepository = dataRepository;
    }

    /**
     * Error handler used by loadSubtitleLanguages; it logs the message at debug level and posts
     * nothing, so the LiveData keeps its previous value, and a null message is printed as "null".
     */
    public static void onError(SettingsViewModel model, Throwable e) {
        timber.log.Timber.d("In onError()%s", new Object[]{e.getMessage()});
    }

    /**
     * Starts four independent requests: settings and plans keyed with the session API key, ads
     * with no key, and host purchase info with the repository's token.
     */
    public final void loadAll() {
        io.reactivex.rxjava3.core.Observable settingsSource = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(this.contentRepository.apiService.getSettings(this.contentRepository.sessionManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that order; here
        // completion and subscription do nothing, and errors go to the second argument.
        io.reactivex.rxjava3.internal.observers.LambdaObserver<SettingsConfig> settingsObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(settingsLiveData::postValue, new com.alnelix.ui.base.MultiTypeCallback(this, 13), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        // Subscribing starts the request; the observer is added to the composite right after so
        // onCleared can cancel it while it is still in flight.
        settingsSource.subscribe(settingsObserver);
        compositeDisposable.add(settingsObserver);
        io.reactivex.rxjava3.core.Observable detailSource = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(this.contentRepository.apiService.getPlans(this.contentRepository.sessionManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        io.reactivex.rxjava3.internal.observers.LambdaObserver<HomeContent> detailObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(detailLiveData::postValue, new com.alnelix.ui.downloadmanager.core.DownloadListener(this, 9), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        detailSource.subscribe(detailObserver);
        compositeDisposable.add(detailObserver);
        // Ads are the one request here sent without any key argument.
        io.reactivex.rxjava3.core.Observable adsSource = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(this.contentRepository.apiService.getAds().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        io.reactivex.rxjava3.internal.observers.LambdaObserver<AdBanner> adsObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(adsLiveData::postValue, new com.alnelix.ui.base.CallbackAdapter(this, 13), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        adsSource.subscribe(adsObserver);
        compositeDisposable.add(adsObserver);
        // Host purchase info uses the repository's own key (accessToken), not the session API key.
        io.reactivex.rxjava3.core.Observable hostsSource = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(this.dataRepository.supportedHosts.fetchPurchaseInfo(this.dataRepository.accessToken).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        io.reactivex.rxjava3.internal.observers.LambdaObserver<PurchaseInfo> hostsObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(hostsLiveData::postValue, new com.alnelix.ui.viewmodels.EventDispatcher(this, 14), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        hostsSource.subscribe(hostsObserver);
        compositeDisposable.add(hostsObserver);
    }

    /**
     * Reloads only the plans. Calling it while loadAll runs issues a second request for the
     * same field.
     */
    public final void loadItems() {
        io.reactivex.rxjava3.core.Observable detailSource = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(this.contentRepository.apiService.getPlans(this.contentRepository.sessionManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        io.reactivex.rxjava3.internal.observers.LambdaObserver<HomeContent> detailObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(detailLiveData::postValue, new MultiCallbackDispatcher(this, 12), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        detailSource.subscribe(detailObserver);
        // Like the plans request in loadAll, its observer joins the shared composite, so onCleared
        // cancels both together.
        compositeDisposable.add(detailObserver);
    }

    /**
     * Loads the languages that subtitles come in (the web API's configuration, with the TMDB key)
     * into subtitlesLiveData, which the default subtitle language row lists.
     */
    public final void loadSubtitleLanguages() {
        // No observeOn is applied, so the value arrives on an io thread; postValue is what makes
        // the write legal from there.
        compositeDisposable.add(this.contentRepository.apiService.getSubtitleLanguages(this.contentRepository.sessionManager.getSettings().getTmdbApiKey())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(subtitlesLiveData::postValue, e -> onError(this, e)));
    }

    /**
     * Sends the query string to checkAppPassword and posts the MediaResponse to mediaLiveData;
     * each call starts a separate request, so rapid calls can post results out of order.
     */
    public final void search(String query) {
        io.reactivex.rxjava3.core.Observable mediaSource = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(this.contentRepository.apiService.checkAppPassword(query).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        io.reactivex.rxjava3.internal.observers.LambdaObserver<MediaResponse> mediaObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(mediaLiveData::postValue, new ActionDispatcher(this, 7), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        mediaSource.subscribe(mediaObserver);
        compositeDisposable.add(mediaObserver);
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        // Any observer still running is disposed, so no further postValue comes from it.
        compositeDisposable.clear();
    }
}
