package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.credits.Cast;
import com.alnelix.data.model.credits.Credits;
import com.alnelix.data.model.credits.MovieCreditsResponse;
import com.alnelix.data.model.media.Resume;
import com.alnelix.data.model.report.Report;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.manager.SessionManager;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The movie details screen's data: details, related titles, comments, and what the screen and the
 * cast page fill in themselves (resume point, credits, cast, report). Each request posts its result
 * to its LiveData; a failure goes to handleError and posts nothing. Requests are tracked in
 * compositeDisposable until onCleared.
 */
public class MovieDetailViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    public final SessionManager settingsManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<Media> movieDetail = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> relatedMovies = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> commentsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resume> resumeLiveData = new MutableLiveData<>();
    public final MutableLiveData<MovieCreditsResponse> movieCredits = new MutableLiveData<>();
    public final MutableLiveData<Report> reportResult = new MutableLiveData<>();
    /** The cast page: the cast's details, its id (which drives the filmography) and its credits. */
    public final MutableLiveData<Cast> clickEvent = new MutableLiveData<>();
    public final MutableLiveData<String> castIdLiveData = new MutableLiveData<>();
    public final MutableLiveData<Credits> castCreditsLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> totalPages = new MutableLiveData<>();
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12)
            .setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

    public MovieDetailViewModel(MediaRepository mediaRepository, SessionManager settingsManager) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    /** Logs the failure; the LiveData keep what they held. */
    public static void handleError(MovieDetailViewModel model, Throwable e) {
        Timber.d("In onError()%s", e.getMessage());
    }

    public final void loadMovieDetails(String id) {
        subscribe(mediaRepository.fetchMediaDetails(id, settingsManager.getSettings().apiKey), movieDetail);
    }

    public final void loadRelatedMovies(int id) {
        subscribe(mediaRepository.apiService.getRelatedMedia(id, settingsManager.getSettings().apiKey), relatedMovies);
    }

    public final void loadComments(int id) {
        subscribe(mediaRepository.apiService.getDetailComments(id, settingsManager.getSettings().apiKey), commentsLiveData);
    }

    /** Stores the watched movie in the history, off the main thread. */
    public final void addHistory(History history) {
        compositeDisposable.add(Completable.fromAction(() -> mediaRepository.saveHistory(history))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, e -> handleError(this, e)));
    }

    private <T> void subscribe(Observable<T> request, MutableLiveData<T> result) {
        io.reactivex.rxjava3.internal.observers.d<T> observer = new io.reactivex.rxjava3.internal.observers.d<>(result::postValue,
                new ErrorConsumer(this, 11));
        android.support.v4.media.a.c(request.subscribeOn(Schedulers.io())).subscribe(observer);
        compositeDisposable.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
