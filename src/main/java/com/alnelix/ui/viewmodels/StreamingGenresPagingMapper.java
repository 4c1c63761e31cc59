package com.alnelix.ui.viewmodels;

import androidx.arch.core.executor.a;
import androidx.arch.core.util.Function;
import androidx.paging.d;
import androidx.paging.e;
import androidx.paging.i0;
import androidx.paging.o;
import androidx.paging.z;

import java.util.concurrent.Executor;

import com.alnelix.data.datasource.stream.StreamDataSourceFactory;
import com.alnelix.ui.manager.SessionManager;
import com.bumptech.glide.manager.f;

import kotlinx.coroutines.i1;
import kotlinx.coroutines.j1;

/**
 * Turns each key into a new paged-list builder backed by a new StreamDataSourceFactory.
 */
public final class StreamingGenresPagingMapper implements Function {

    public final StreamingGenresViewModel viewModel;

    public StreamingGenresPagingMapper(StreamingGenresViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        StreamingGenresViewModel streamingGenresViewModel = this.viewModel;
        // The input must be a String; any other type throws ClassCastException.
        String str = (String) obj;
        // The session manager is taken from dataRepository, not from a field named repository as
        // in the other mappers.
        SessionManager sessionManager = streamingGenresViewModel.dataRepository.sessionManager;
        StreamDataSourceFactory streamDataSourceFactory = new StreamDataSourceFactory(str, sessionManager);
        z.c config = streamingGenresViewModel.pagingConfig;
        f.h(config, "config");
        Executor executor = a.f;
        i1 fetchDispatcher = new i1(executor);
        // Each call builds its own fetch dispatcher.
        return new o(j1.a, config, new i0(fetchDispatcher, new e(fetchDispatcher, (d.b) streamDataSourceFactory)), new i1(a.e), fetchDispatcher);
    }
}
