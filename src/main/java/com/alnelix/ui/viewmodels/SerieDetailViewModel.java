/*
 * Loads and holds a series details screen's data. getSerieDetails and loadComments each run a
 * repository request on an io thread and set the result on the main thread, with failures only
 * logged through handleError; removeFromWatchlist runs a delete on an io thread. All three
 * subscriptions go into compositeDisposable, which onCleared empties.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.credits.Credits;
import com.alnelix.data.model.report.Report;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.manager.SessionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The series details screen: the series itself and its comments, loaded here, and the related
 * series, credits and report result that the screen requests into this model's LiveData.
 * Subscriptions are cancelled in onCleared.
 */
public class SerieDetailViewModel extends ViewModel {
    public final MediaRepository mediaRepository;
    /**
     * Only loadComments reads the api key from it; the series request takes just the id.
     */
    public final SessionManager settingsManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<Media> serieDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> relatedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Credits> creditsLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> commentsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportResult = new MutableLiveData<>();

    @Inject
    public SerieDetailViewModel(MediaRepository mediaRepository, SessionManager settingsManager) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    /**
     * Errors are logged; serieDetailLiveData keeps its last value.
     */
    public static void handleError(SerieDetailViewModel viewModel, Throwable e) {
        Timber.d("In onError()%s", e.getMessage());
    }

    public final void getSerieDetails(String id) {
        // setValue works here because observeOn below delivers on the main thread.
        LambdaObserver<Media> observer = new LambdaObserver<>(serieDetailLiveData::setValue, e -> handleError(this, e),
                Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // fetchMediaById takes no api key, unlike the comment request below; each call starts a
        // new request, and the last answer to arrive wins.
        mediaRepository.fetchMediaById(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        compositeDisposable.add(observer);
    }

    /**
     * The series' comments, into commentsLiveData.
     */
    public final void loadComments(int id) {
        // A failed comment request is logged by the same handleError, so commentsLiveData keeps
        // its previous value.
        LambdaObserver<HomeContent> observer = new LambdaObserver<>(commentsLiveData::setValue, e -> handleError(this, e),
                Functions.EMPTY_ACTION, Functions.emptyConsumer());
        mediaRepository.apiService.getSeriesDetailComments(id, settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        // Without registering, a late response could set commentsLiveData after the model is
        // cleared.
        compositeDisposable.add(observer);
    }

    /**
     * Takes the series off the local watchlist, off the main thread.
     */
    public final void removeFromWatchlist(com.alnelix.data.local.entity.Series series) {
        // Adding it to the composite lets onCleared cancel a removal that has not yet been
        // scheduled onto the io thread.
        compositeDisposable.add(io.reactivex.rxjava3.core.Completable.fromAction(() -> mediaRepository.removeSeries(series))
                .subscribeOn(Schedulers.io()).subscribe());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // clear() disposes every tracked request and delete at once.
        compositeDisposable.clear();
    }
}
