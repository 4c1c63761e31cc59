package com.alnelix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.e;
import androidx.paging.i0;
import androidx.paging.o;
import androidx.paging.z;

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

import java.util.concurrent.Executor;

import kotlinx.coroutines.i1;
import kotlinx.coroutines.j1;
import kotlinx.coroutines.v0;

/**
 * Holds the paging streams for the movie, series and anime lists, plus the genre list. Every
 * stream is built once in the constructor and kept for the life of this view model. Rx
 * subscriptions started here are collected in disposables.
 */
public class GenresViewModel extends ViewModel {

    public final MediaRepository repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    /**
     * Built with the same four arguments as pagingConfig, cG and listConfig. Change them together
     * if these lists should keep the same page setup.
     */
    public final z.c defaultPagingConfig;

    /**
     * genreId is the only input to getMediaByGenre. Nothing in this class writes it, so callers
     * must supply the id.
     */
    public final MutableLiveData<String> genreId = new MutableLiveData<>();

    // Pages media for the currently selected genre id
    public final LiveData<z<Media>> getMediaByGenre() {
        return Transformations.b(genreId, new GenresPagingFunction(this, 0));
    }

    public final z.c pagingConfig;

    /**
     * animePagerD reads the anime genre factory, animePagerF the anime list factory, animePagerB
     * the anime paging factory, animePagerH the movie list factory, animePagerJ the genre media
     * factory and animePagerL the genre list factory.
     */
    public final o animePagerD;
    public final o animePagerF;

    public final o animePagerB;

    public final o animePagerH;

    public final o animePagerJ;

    public final o animePagerL;

    /**
     * moviePagerB reads the movie list factory, moviePagerD the by-genre factory, moviePagerF the
     * search factory, moviePagerH the movie factory and moviePagerJ the series data source
     * factory.
     */
    public final o moviePagerB;
    public final o moviePagerD;
    public final o moviePagerF;

    public final o moviePagerJ;
    public final o moviePagerH;

    /**
     * seriesPagerD reads the popular factory, seriesPagerF the top rated factory, seriesPagerB the
     * series page factory, seriesPagerH the latest factory and seriesPagerJ the airing factory.
     */
    public final o seriesPagerD;
    public final o seriesPagerF;

    public final o seriesPagerB;

    public final o seriesPagerH;

    public final o seriesPagerJ;

    public GenresViewModel(MediaRepository repo, MediaApi remote, SessionManager manager) {
        new MutableLiveData<>();
        pagingConfig = new z.c(12, 12, false, 12);
        defaultPagingConfig = new z.c(12, 12, false, 12);

        this.repository = repo;

        // Every factory gets the same remote and manager instances, so all sources share one
        // session holder.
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

        // cG goes to animePagerH and to every movie pager except moviePagerB; listConfig goes to
        // the rest. Both have identical arguments now, so moving a pager between them changes
        // nothing until one of them is edited.
        z.c cG = new z.c(12, 12, false, 12);
        z.c listConfig = new z.c(12, 12, false, 12);

        // All pagers share this one scope value.
        j1 scope = j1.a;

        // executor and mainExecutor are read once and reused by every pager. Each pager still gets
        // its own pair of i1 wrappers.
        Executor executor = androidx.arch.core.executor.a.f;
        if ((Object) executor instanceof v0) {
            v0 v = (v0) (Object) executor;
        }
        // Each block follows the same order. Wrap executor, hand that wrapper and the factory to
        // e, wrap that in i0 with the same wrapper, then wrap mainExecutor. The pager takes the
        // mainExecutor wrapper fourth and the executor wrapper last, so the factory and the pager
        // share one dispatcher object.
        i1 dispatcher = new i1(executor);
        e sourceFunction = new e(dispatcher, movieListDataSourceFactory);
        i0 sourceFactory = new i0<>(dispatcher, sourceFunction);
        Executor mainExecutor = androidx.arch.core.executor.a.e;
        if ((Object) mainExecutor instanceof v0) {
            v0 v = (v0) (Object) mainExecutor;
        }
        i1 mainDispatcher = new i1(mainExecutor);

        // Built first, from the movie list factory and cG.
        this.animePagerH = new o<>(scope, cG, sourceFactory, mainDispatcher, dispatcher);

        if ((Object) executor instanceof v0) {
            v0 v = (v0) (Object) executor;
        }
        i1 dispatcher2 = new i1(executor);
        e sourceFunction2 = new e(dispatcher2, seriesPageSourceFactory);
        i0 sourceFactory2 = new i0<>(dispatcher2, sourceFunction2);
        if ((Object) mainExecutor instanceof v0) {
            v0 v = (v0) (Object) mainExecutor;
        }
        i1 mainDispatcher2 = new i1(mainExecutor);

        this.seriesPagerB = new o<>(scope, listConfig, sourceFactory2, mainDispatcher2, dispatcher2);

        if ((Object) executor instanceof v0) {
            v0 v = (v0) (Object) executor;
        }
        i1 dispatcher3 = new i1(executor);
        e sourceFunction3 = new e(dispatcher3, topRatedSeriesPageSourceFactory);
        i0 sourceFactory3 = new i0<>(dispatcher3, sourceFunction3);
        if ((Object) mainExecutor instanceof v0) {
            v0 v = (v0) (Object) mainExecutor;
        }
        i1 mainDispatcher3 = new i1(mainExecutor);

        this.seriesPagerF = new o<>(scope, listConfig, sourceFactory3, mainDispatcher3, dispatcher3);

        if ((Object) executor instanceof v0) {
            v0 v = (v0) (Object) executor;
        }
        i1 dispatcher4 = new i1(executor);
        e sourceFunction4 = new e(dispatcher4, popularSeriesPageSourceFactory);
        i0 sourceFactory4 = new i0<>(dispatcher4, sourceFunction4);
        if ((Object) mainExecutor instanceof v0) {
            v0 v = (v0) (Object) mainExecutor;
        }
        i1 mainDispatcher4 = new i1(mainExecutor);

        this.seriesPagerD = new o<>(scope, listConfig, sourceFactory4, mainDispatcher4, dispatcher4);

        if ((Object) executor instanceof v0) {
            v0 v = (v0) (Object) executor;
        }
        i1 dispatcher5 = new i1(executor);
        e sourceFunction5 = new e(dispatcher5, airingSeriesPageSourceFactory);
        i0 sourceFactory5 = new i0<>(dispatcher5, sourceFunction5);
        if ((Object) mainExecutor instanceof v0) {
            v0 v = (v0) (Object) mainExecutor;
        }
        i1 mainDispatcher5 = new i1(mainExecutor);

        this.seriesPagerJ = new o<>(scope, listConfig, sourceFactory5, mainDispatcher5, dispatcher5);

        if ((Object) executor instanceof v0) {
            v0 v = (v0) (Object) executor;
        }
        i1 dispatcher6 = new i1(executor);
        e sourceFunction6 = new e(dispatcher6, latestSeriesPageSourceFactory);
        i0 sourceFactory6 = new i0<>(dispatcher6, sourceFunction6);
        if ((Object) mainExecutor instanceof v0) {
            v0 v = (v0) (Object) mainExecutor;
        }
        i1 mainDispatcher6 = new i1(mainExecutor);

        this.seriesPagerH = new o<>(scope, listConfig, sourceFactory6, mainDispatcher6, dispatcher6);

        if ((Object) executor instanceof v0) {
            v0 v = (v0) (Object) executor;
        }
        i1 dispatcher7 = new i1(executor);
        e sourceFunction7 = new e(dispatcher7, animePagingSourceFactory);
        i0 sourceFactory7 = new i0<>(dispatcher7, sourceFunction7);
        if ((Object) mainExecutor instanceof v0) {
            v0 v = (v0) (Object) mainExecutor;
        }
        i1 mainDispatcher7 = new i1(mainExecutor);

        this.animePagerB = new o<>(scope, listConfig, sourceFactory7, mainDispatcher7, dispatcher7);

        if ((Object) executor instanceof v0) {
            v0 v = (v0) (Object) executor;
        }
        i1 dispatcher8 = new i1(executor);
        e sourceFunction8 = new e(dispatcher8, listPagingSourceFactory);
        i0 sourceFactory8 = new i0<>(dispatcher8, sourceFunction8);
        if ((Object) mainExecutor instanceof v0) {
            v0 v = (v0) (Object) mainExecutor;
        }
        i1 mainDispatcher8 = new i1(mainExecutor);

        this.animePagerF = new o<>(scope, listConfig, sourceFactory8, mainDispatcher8, dispatcher8);

        if ((Object) executor instanceof v0) {
            v0 v = (v0) (Object) executor;
        }
        i1 dispatcher9 = new i1(executor);
        e sourceFunction9 = new e(dispatcher9, animeGenreFactory);
        i0 sourceFactory9 = new i0<>(dispatcher9, sourceFunction9);
        if ((Object) mainExecutor instanceof v0) {
            v0 v = (v0) (Object) mainExecutor;
        }
        i1 mainDispatcher9 = new i1(mainExecutor);

        this.animePagerD = new o<>(scope, listConfig, sourceFactory9, mainDispatcher9, dispatcher9);

        if ((Object) executor instanceof v0) {
            v0 v = (v0) (Object) executor;
        }
        i1 dispatcher10 = new i1(executor);
        e sourceFunction10 = new e(dispatcher10, genreListFactory);
        i0 sourceFactory10 = new i0<>(dispatcher10, sourceFunction10);
        if ((Object) mainExecutor instanceof v0) {
            v0 v = (v0) (Object) mainExecutor;
        }
        i1 mainDispatcher10 = new i1(mainExecutor);

        this.animePagerL = new o<>(scope, listConfig, sourceFactory10, mainDispatcher10, dispatcher10);

        if ((Object) executor instanceof v0) {
            v0 v = (v0) (Object) executor;
        }
        i1 dispatcher11 = new i1(executor);
        e sourceFunction11 = new e(dispatcher11, mediaFactory);
        i0 sourceFactory11 = new i0<>(dispatcher11, sourceFunction11);
        if ((Object) mainExecutor instanceof v0) {
            v0 v = (v0) (Object) mainExecutor;
        }
        i1 mainDispatcher11 = new i1(mainExecutor);

        this.animePagerJ = new o<>(scope, listConfig, sourceFactory11, mainDispatcher11, dispatcher11);

        if ((Object) executor instanceof v0) {
            v0 v = (v0) (Object) executor;
        }
        i1 dispatcher12 = new i1(executor);
        // This is the same movieListDataSourceFactory instance that feeds animePagerH. Both pagers
        // share that one factory object and any state it keeps.
        e sourceFunction12 = new e(dispatcher12, movieListDataSourceFactory);
        i0 sourceFactory12 = new i0<>(dispatcher12, sourceFunction12);
        if ((Object) mainExecutor instanceof v0) {
            v0 v = (v0) (Object) mainExecutor;
        }
        i1 mainDispatcher12 = new i1(mainExecutor);

        this.moviePagerB = new o<>(scope, listConfig, sourceFactory12, mainDispatcher12, dispatcher12);

        if ((Object) executor instanceof v0) {
            v0 v = (v0) (Object) executor;
        }
        i1 dispatcher13 = new i1(executor);
        e sourceFunction13 = new e(dispatcher13, genreDataSourceFactory);
        i0 sourceFactory13 = new i0<>(dispatcher13, sourceFunction13);
        if ((Object) mainExecutor instanceof v0) {
            v0 v = (v0) (Object) mainExecutor;
        }
        i1 mainDispatcher13 = new i1(mainExecutor);

        this.moviePagerD = new o<>(scope, cG, sourceFactory13, mainDispatcher13, dispatcher13);

        if ((Object) executor instanceof v0) {
            v0 v = (v0) (Object) executor;
        }
        i1 dispatcher14 = new i1(executor);
        e sourceFunction14 = new e(dispatcher14, searchDataSourceFactory);
        i0 sourceFactory14 = new i0<>(dispatcher14, sourceFunction14);
        if ((Object) mainExecutor instanceof v0) {
            v0 v = (v0) (Object) mainExecutor;
        }
        i1 mainDispatcher14 = new i1(mainExecutor);

        this.moviePagerF = new o<>(scope, cG, sourceFactory14, mainDispatcher14, dispatcher14);

        if ((Object) executor instanceof v0) {
            v0 v = (v0) (Object) executor;
        }
        i1 dispatcher15 = new i1(executor);
        e sourceFunction15 = new e(dispatcher15, movieDataSourceFactory);
        i0 sourceFactory15 = new i0<>(dispatcher15, sourceFunction15);
        if ((Object) mainExecutor instanceof v0) {
            v0 v = (v0) (Object) mainExecutor;
        }
        i1 mainDispatcher15 = new i1(mainExecutor);

        this.moviePagerH = new o<>(scope, cG, sourceFactory15, mainDispatcher15, dispatcher15);

        if ((Object) executor instanceof v0) {
            v0 v = (v0) (Object) executor;
        }
        i1 dispatcher16 = new i1(executor);
        e sourceFunction16 = new e(dispatcher16, seriesDataSourceFactory);
        i0 sourceFactory16 = new i0<>(dispatcher16, sourceFunction16);
        if ((Object) mainExecutor instanceof v0) {
            v0 v = (v0) (Object) mainExecutor;
        }
        i1 mainDispatcher16 = new i1(mainExecutor);

        this.moviePagerJ = new o<>(scope, cG, sourceFactory16, mainDispatcher16, dispatcher16);
    }

    /**
     * Posts the fetched genres into genres through GenresResultConsumer, and routes errors to
     * CallbackAdapter. Each call subscribes again and adds one more observer to disposables. None
     * are removed before onCleared.
     */
    public final void loadGenres() {
        io.reactivex.rxjava3.core.h single = android.support.v4.media.a.c(repository.fetchGenres()
                .h(io.reactivex.rxjava3.schedulers.a.b_3));
        GenresResultConsumer consumer = new GenresResultConsumer(genres, 0);
        CallbackAdapter errorHandler = new CallbackAdapter(this, 8);
        io.reactivex.rxjava3.internal.observers.d observer = new io.reactivex.rxjava3.internal.observers.d<>(consumer,
                errorHandler);
        single.d(observer);
        disposables.b(observer);
    }

    @Override
    public final void onCleared() {
        // Observers from loadGenres stay in disposables until this point.
        super.onCleared();
        disposables.d();
    }
}
