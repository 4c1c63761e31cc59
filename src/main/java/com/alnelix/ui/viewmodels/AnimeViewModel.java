/*
 * Holds the state for an anime screen. Each load method builds an Rx chain that runs a repository
 * or API call on the io scheduler, delivers the result on the main thread and writes it into
 * detailLiveData, mediaLiveData or commentsLiveData for the screen to observe. Errors are only
 * logged, so on failure the matching LiveData keeps its previous value. Every subscription goes
 * into disposables, which onCleared clears to stop requests still running when the view model is
 * discarded.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.credits.Credits;
import com.alnelix.data.model.report.Report;
import com.alnelix.data.repository.LibraryRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.manager.SessionManager;

import javax.inject.Inject;

public class AnimeViewModel extends ViewModel {
    public final LibraryRepository mediaRepository;
    public final MediaRepository repository;
    public final SessionManager userManager;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> stringLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> listLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> detailLiveData = new MutableLiveData<>();
    @SuppressWarnings("unused")
    private final MutableLiveData<HomeContent> clickLiveData = new MutableLiveData<>();
    public final MutableLiveData<Credits> creditsLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> commentsLiveData = new MutableLiveData<>();
    /**
     * Pages of 4 with a prefetch distance of 4, an initial load hint of 5 and no placeholders.
     */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(4).setPrefetchDistance(4).setEnablePlaceholders(false).setInitialLoadSizeHint(5).build();

    @Inject
    public AnimeViewModel(LibraryRepository mediaRepository, MediaRepository repository, SessionManager userManager) {
        this.mediaRepository = mediaRepository;
        this.repository = repository;
        this.userManager = userManager;
    }

    /**
     * Logs only the throwable's message at debug level and posts nothing to any LiveData.
     */
    public static void onError2(AnimeViewModel viewModel, Throwable throwable) {
        Object[] objArr = {throwable.getMessage()};
        timber.log.Timber.d("In onError()%s", objArr);
    }

    /**
     * The page number and the apiKey from the session settings are sent to fetchPage, and each
     * result replaces the value of detailLiveData.
     */
    public final void loadPage(final int page) {
        // subscribeOn moves the fetch onto a background thread, and observeOnMainThread brings
        // delivery back to the main thread, where setValue must be called.
        io.reactivex.rxjava3.core.Observable single = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(
                this.repository
                        .fetchPage(page, this.userManager.getSettings().apiKey)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        // The complete action and the subscribe consumer are empty. LambdaObserver is also a
        // Disposable, which lets it be added to disposables.
        io.reactivex.rxjava3.internal.observers.LambdaObserver<HomeContent> observer =
                new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(detailLiveData::setValue,
                        throwable -> onError2(this, throwable), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        this.disposables.add(observer);
    }

    /**
     * The string is passed unchanged to LibraryRepository.getMedia, and the result goes to
     * mediaLiveData.
     */
    public final void search(final String netAnimeUrl) {
        io.reactivex.rxjava3.core.Observable single = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(
                this.mediaRepository
                        .getMedia(netAnimeUrl)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        io.reactivex.rxjava3.internal.observers.LambdaObserver<Media> observer =
                new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(mediaLiveData::setValue,
                        throwable -> onError2(this, throwable), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        this.disposables.add(observer);
    }

    /**
     * The anime's comments, into commentsLiveData.
     */
    public final void loadComments(final int id) {
        // Calls the repository's apiService directly with the anime id and the session apiKey.
        io.reactivex.rxjava3.core.Observable single = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(
                this.repository.apiService
                        .getAnimeDetailComments(id, this.userManager.getSettings().apiKey)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        io.reactivex.rxjava3.internal.observers.LambdaObserver<HomeContent> observer =
                new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(commentsLiveData::setValue,
                        throwable -> onError2(this, throwable), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        this.disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // clear disposes every subscription added above and leaves the container usable.
        this.disposables.clear();
    }
}
