/*
 * Holds the genre list and many paged media feeds for genre screens, all backed by the injected
 * MediaApi and SessionManager. The constructor builds every paged LiveData up front from
 * data-source factories, each paired with a 12-item paging config, and none of them loads until it
 * gets an active observer. loadGenres fetches the genre list through the repository with RxJava,
 * while getMediaByGenre pages media for whatever id is placed in genreId. Every Rx observer made
 * here is added to disposables, which onCleared clears when the ViewModel is discarded.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alnelix.data.datasource.anime.AnimeGenrePagingSourceFactory;
import com.alnelix.data.datasource.anime.AnimeListPagingSourceFactory;
import com.alnelix.data.datasource.anime.AnimePagingSourceFactory;
import com.alnelix.data.datasource.anime.GenreListDataSourceFactory;
import com.alnelix.data.datasource.anime.GenreMediaDataSourceFactory;
import com.alnelix.data.datasource.movie.MovieByGenreDataSourceFactory;
import com.alnelix.data.datasource.movie.MovieDataSourceFactory;
import com.alnelix.data.datasource.movie.MovieListDataSourceFactory;
import com.alnelix.data.datasource.movie.MovieSearchDataSourceFactory;
import com.alnelix.data.datasource.movie.SeriesDataSourceFactory;
import com.alnelix.data.datasource.series.AiringSeriesPageSourceFactory;
import com.alnelix.data.datasource.series.LatestSeriesPageSourceFactory;
import com.alnelix.data.datasource.series.PopularSeriesPageSourceFactory;
import com.alnelix.data.datasource.series.SeriesPageSourceFactory;
import com.alnelix.data.datasource.series.TopRatedSeriesPageSourceFactory;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenresByID;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.base.CallbackAdapter;
import com.alnelix.ui.manager.SessionManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class GenresViewModel extends ViewModel {

    /**
     * Used only by loadGenres; the paged feeds reach MediaApi through their factories instead of
     * through the repository.
     */
    public final MediaRepository repository;

    /**
     * Collects each Rx observer created here so onCleared can cancel them together; clear() leaves
     * the container usable, unlike dispose().
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Handed to the result consumer in loadGenres; UI code observes it for the genre list.
     */
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final PagedList.Config defaultPagingConfig;

    /**
     * Selected genre id; each value set here makes getMediaByGenre switch to a paged source for
     * that id.
     */
    public final MutableLiveData<String> genreId = new MutableLiveData<>();

    // Pages media for the currently selected genre id
    public final LiveData<PagedList<Media>> getMediaByGenre() {
        // Each call builds a new switchMap chain, so a caller should keep the returned LiveData
        // rather than call again. Nothing pages until genreId holds a value, and a new id drops
        // the previous genre's paged list.
        return Transformations.switchMap(genreId, new GenresPagingFunction(this, 0));
    }

    public final PagedList.Config pagingConfig;

    public final LiveData animePagerD;
    public final LiveData animePagerF;

    public final LiveData animePagerB;

    public final LiveData animePagerH;

    public final LiveData animePagerJ;

    public final LiveData animePagerL;

    public final LiveData moviePagerB;
    public final LiveData moviePagerD;
    public final LiveData moviePagerF;

    public final LiveData moviePagerJ;
    public final LiveData moviePagerH;

    public final LiveData seriesPagerD;
    public final LiveData seriesPagerF;

    public final LiveData seriesPagerB;

    public final LiveData seriesPagerH;

    public final LiveData seriesPagerJ;

    public GenresViewModel(MediaRepository repo, MediaApi remote, SessionManager manager) {
        new MutableLiveData<>();
        // Page size 12, prefetch 12, no placeholders and initial hint 12: the first load asks for
        // one page of 12 instead of the library default of three pages. The next page is requested
        // once the user scrolls within 12 items of the end, and without placeholders the list
        // grows only as pages arrive.
        pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();
        defaultPagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

        this.repository = repo;

        // Every factory below gets the same MediaApi and SessionManager, so all feeds share one
        // remote client and one session source.
        MovieDataSourceFactory movieDataSourceFactory = new MovieDataSourceFactory(remote, manager);

        MovieSearchDataSourceFactory searchDataSourceFactory = new MovieSearchDataSourceFactory(remote, manager);

        MovieByGenreDataSourceFactory genreDataSourceFactory = new MovieByGenreDataSourceFactory(remote, manager);

        SeriesDataSourceFactory seriesDataSourceFactory = new SeriesDataSourceFactory(remote, manager);

        MovieListDataSourceFactory movieListDataSourceFactory = new MovieListDataSourceFactory(remote, manager);

        PopularSeriesPageSourceFactory popularSeriesPageSourceFactory = new PopularSeriesPageSourceFactory(remote, manager);

        SeriesPageSourceFactory seriesPageSourceFactory = new SeriesPageSourceFactory(remote, manager);

        TopRatedSeriesPageSourceFactory topRatedSeriesPageSourceFactory = new TopRatedSeriesPageSourceFactory(remote, manager);
        AiringSeriesPageSourceFactory airingSeriesPageSourceFactory = new AiringSeriesPageSourceFactory(remote, manager);
        LatestSeriesPageSourceFactory latestSeriesPageSourceFactory = new LatestSeriesPageSourceFactory(remote, manager);

        AnimePagingSourceFactory animePagingSourceFactory = new AnimePagingSourceFactory(remote, manager);
        AnimeListPagingSourceFactory listPagingSourceFactory = new AnimeListPagingSourceFactory(remote, manager);
        AnimeGenrePagingSourceFactory animeGenreFactory = new AnimeGenrePagingSourceFactory(remote, manager);
        GenreListDataSourceFactory genreListFactory = new GenreListDataSourceFactory(remote, manager);
        GenreMediaDataSourceFactory mediaFactory = new GenreMediaDataSourceFactory(remote, manager);

        // cG and listConfig carry the same values as the field configs, so whichever one a pager
        // uses, its paging behaves the same.
        PagedList.Config cG = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();
        PagedList.Config listConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

        // movieListDataSourceFactory also backs moviePagerB, so one factory instance serves two
        // independent LiveData lists, each asking it for its own data sources.
        this.animePagerH = new LivePagedListBuilder(movieListDataSourceFactory, cG).build();

        this.seriesPagerB = new LivePagedListBuilder(seriesPageSourceFactory, listConfig).build();

        this.seriesPagerF = new LivePagedListBuilder(topRatedSeriesPageSourceFactory, listConfig).build();

        this.seriesPagerD = new LivePagedListBuilder(popularSeriesPageSourceFactory, listConfig).build();

        this.seriesPagerJ = new LivePagedListBuilder(airingSeriesPageSourceFactory, listConfig).build();

        this.seriesPagerH = new LivePagedListBuilder(latestSeriesPageSourceFactory, listConfig).build();

        this.animePagerB = new LivePagedListBuilder(animePagingSourceFactory, listConfig).build();

        this.animePagerF = new LivePagedListBuilder(listPagingSourceFactory, listConfig).build();

        this.animePagerD = new LivePagedListBuilder(animeGenreFactory, listConfig).build();

        this.animePagerL = new LivePagedListBuilder(genreListFactory, listConfig).build();

        this.animePagerJ = new LivePagedListBuilder(mediaFactory, listConfig).build();

        this.moviePagerB = new LivePagedListBuilder(movieListDataSourceFactory, listConfig).build();

        this.moviePagerD = new LivePagedListBuilder(genreDataSourceFactory, cG).build();

        this.moviePagerF = new LivePagedListBuilder(searchDataSourceFactory, cG).build();

        this.moviePagerH = new LivePagedListBuilder(movieDataSourceFactory, cG).build();

        this.moviePagerJ = new LivePagedListBuilder(seriesDataSourceFactory, cG).build();
    }

    public final void loadGenres() {
        // subscribeOn moves the fetch onto the IO scheduler so the main thread does not block; the
        // stream is wrapped by RxAndTextHelpers.observeOnMainThread before anyone subscribes.
        io.reactivex.rxjava3.core.Observable single = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(repository.fetchGenres()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        GenresResultConsumer consumer = new GenresResultConsumer(genres, 0);
        CallbackAdapter errorHandler = new CallbackAdapter(this, 8);
        // The observer gets the success consumer, the error handler, an empty completion action
        // and an empty subscribe hook, so only values and errors are acted on.
        io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(consumer,
                errorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        // Tracking the observer lets onCleared cancel a fetch still in flight; calling loadGenres
        // twice runs two fetches, both tracked.
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes every tracked Rx observer so no late result reaches its consumer; the paged
        // LiveData are not in disposables and are left alone.
        disposables.clear();
    }
}
