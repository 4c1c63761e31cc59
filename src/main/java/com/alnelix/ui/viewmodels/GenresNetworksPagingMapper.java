package com.alnelix.ui.viewmodels;

import androidx.arch.core.executor.a;
import androidx.arch.core.util.Function;
import androidx.lifecycle.t0;
import androidx.paging.d;
import androidx.paging.e;
import androidx.paging.i0;
import androidx.paging.o;
import androidx.paging.z;

import java.util.concurrent.Executor;

import com.alnelix.data.datasource.genreslist.MovieGenreSourceFactory;
import com.alnelix.data.datasource.networks.SearchDataSourceFactory;
import com.alnelix.ui.manager.SessionManager;
import com.bumptech.glide.manager.f;

import kotlinx.coroutines.i1;
import kotlinx.coroutines.j1;

/**
 * Maps a query string to a new paged-list builder. The mode decides which view model and data
 * source factory are used.
 */
public final class GenresNetworksPagingMapper implements Function {
    // 0 builds the genre list for a GenresViewModel, any other value the network list for a NetworksViewModel
    public final int mode;

    public final t0 viewModel;

    /**
     * Pass a GenresViewModel with mode 0 and a NetworksViewModel with any other mode. A mismatch
     * makes the cast in apply throw ClassCastException.
     */
    public GenresNetworksPagingMapper(t0 viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches share scope, but each call still builds a new fetch dispatcher.
        j1 scope = j1.a;
        switch (this.mode) {
            case 0: {
                GenresViewModel genresViewModel = (GenresViewModel) this.viewModel;
                String str = (String) obj;
                SessionManager sessionManager = genresViewModel.repository.sessionManager;
                MovieGenreSourceFactory movieGenreSourceFactory = new MovieGenreSourceFactory(str, sessionManager);
                // This branch reads defaultPagingConfig, while the networks branch reads
                // pagingConfig.
                z.c config = genresViewModel.defaultPagingConfig;
                f.h(config, "config");
                Executor executor = a.f;
                i1 fetchDispatcher = new i1(executor);
                return new o(scope, config, new i0(fetchDispatcher, new e(fetchDispatcher, (d.b) movieGenreSourceFactory)), new i1(a.e), fetchDispatcher);
            }
            default: {
                NetworksViewModel networksViewModel = (NetworksViewModel) this.viewModel;
                String str = (String) obj;
                // Here the repository builds the factory from the query; the genre branch
                // constructs its factory directly.
                SearchDataSourceFactory searchDataSourceFactory = networksViewModel.repository.getSearchDataSourceFactory(str);
                z.c config = networksViewModel.pagingConfig;
                f.h(config, "config");
                Executor executor = a.f;
                i1 fetchDispatcher = new i1(executor);
                return new o(scope, config, new i0(fetchDispatcher, new e(fetchDispatcher, (d.b) searchDataSourceFactory)), new i1(a.e), fetchDispatcher);
            }
        }
    }
}
