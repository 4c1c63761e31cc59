package com.alnelix.ui.viewmodels;

import androidx.arch.core.executor.a;
import androidx.arch.core.util.Function;
import androidx.paging.d;
import androidx.paging.e;
import androidx.paging.i0;
import androidx.paging.o;
import androidx.paging.z;

import java.util.concurrent.Executor;

import com.alnelix.data.datasource.genreslist.GenresListDataSourceFactory;
import com.alnelix.ui.manager.SessionManager;
import com.bumptech.glide.manager.f;

import kotlinx.coroutines.i1;
import kotlinx.coroutines.j1;

/**
 * Turns each genre key into a new paged-list builder backed by a new GenresListDataSourceFactory.
 */
public final class GenresPagingMapper implements Function {

    public final GenresViewModel viewModel;

    public GenresPagingMapper(GenresViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        GenresViewModel genresViewModel = this.viewModel;
        // The input must be a String; any other type throws ClassCastException.
        String str = (String) obj;
        SessionManager sessionManager = genresViewModel.repository.sessionManager;
        GenresListDataSourceFactory genresListDataSourceFactory = new GenresListDataSourceFactory(str, sessionManager);
        // This reads pagingConfig, while mode 0 of GenresNetworksPagingMapper reads
        // defaultPagingConfig.
        z.c config = genresViewModel.pagingConfig;
        f.h(config, "config");
        Executor executor = a.f;
        i1 fetchDispatcher = new i1(executor);
        return new o(j1.a, config, new i0(fetchDispatcher, new e(fetchDispatcher, (d.b) genresListDataSourceFactory)), new i1(a.e), fetchDispatcher);
    }
}
