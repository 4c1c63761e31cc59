/*
 * Holds a movie details screen's data and runs its requests. Each loader hands a repository
 * Observable and a target LiveData to load, which runs the request on an io thread, sets the
 * result on the main thread and records the subscription in compositeDisposable; addHistory uses
 * the same composite for a database write. The api key is read from settingsManager on every call.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.credits.Credits;
import com.alnelix.data.model.credits.MovieCreditsResponse;
import com.alnelix.data.model.media.Resume;
import com.alnelix.data.model.report.Report;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.manager.SessionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The movie details screen (and the cast and trailer screens, which share it): the movie, its
 * related titles and comments, the resume point, credits, and a cast's filmography. Each load
 * posts to one LiveData; a failed request goes to handleError and leaves that LiveData as it was.
 * Subscriptions are cancelled in onCleared.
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
    public final MutableLiveData<Credits> castCreditsLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> castIdLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> clickEvent = new MutableLiveData<>();
    public final MutableLiveData<Report> reportResult = new MutableLiveData<>();
    /**
     * The filmography's page count, filled by the data source that FilmographiePagingMapper
     * builds.
     */
    public final MutableLiveData<String> totalPages = new MutableLiveData<>();
    /**
     * Pages of 12, with the next page requested once access comes within 12 items of the loaded
     * end; the first load asks for 12 rather than the library's default of three pages, and with
     * placeholders off the list only grows as pages arrive.
     */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

    @Inject
    public MovieDetailViewModel(MediaRepository mediaRepository, SessionManager settingsManager) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    /**
     * Only logs the message and sets no LiveData, so observers keep the last value they received.
     */
    public static void handleError(MovieDetailViewModel viewModel, Throwable e) {
        Timber.d("In onError()%s", e.getMessage());
    }

    private <T> void load(Observable<T> request, MutableLiveData<T> target) {
        // Passing an error consumer keeps a failed request out of RxJava's global error handler;
        // the empty action and consumer ignore completion and the subscribe signal.
        LambdaObserver<T> observer = new LambdaObserver<>(target::setValue, new ErrorConsumer(this, 0),
                Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // subscribeOn moves the network call off the main thread, and observeOn brings the result
        // back to it, which setValue requires because it throws on any other thread.
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        // Without this a response could still set its LiveData after the model is cleared; each
        // call adds one more entry until onCleared.
        compositeDisposable.add(observer);
    }

    public final void loadMovieDetails(String id) {
        load(mediaRepository.fetchMediaDetails(id, settingsManager.getSettings().apiKey), movieDetail);
    }

    public final void loadRelatedMovies(int id) {
        load(mediaRepository.apiService.getRelatedMedia(id, settingsManager.getSettings().apiKey), relatedMovies);
    }

    public final void loadComments(int id) {
        load(mediaRepository.apiService.getDetailComments(id, settingsManager.getSettings().apiKey), commentsLiveData);
    }

    /**
     * Saves the watched movie to the history off the main thread.
     */
    public final void addHistory(History history) {
        // The composite lets onCleared cancel a save that the io thread has not yet started.
        compositeDisposable.add(Completable.fromAction(() -> mediaRepository.saveHistory(history))
                .subscribeOn(Schedulers.io()).subscribe());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // clear() rather than dispose() disposes the subscriptions but leaves the composite
        // accepting new ones.
        compositeDisposable.clear();
    }
}
