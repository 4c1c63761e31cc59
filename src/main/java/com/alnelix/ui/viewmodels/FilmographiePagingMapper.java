package com.alnelix.ui.viewmodels;

import androidx.arch.core.executor.a;
import androidx.arch.core.util.Function;
import androidx.lifecycle.g0;
import androidx.paging.d;
import androidx.paging.e;
import androidx.paging.i0;
import androidx.paging.o;
import androidx.paging.z;

import java.util.concurrent.Executor;

import com.alnelix.data.datasource.filmographie.MediaPageSourceFactory;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.manager.SessionManager;
import com.bumptech.glide.manager.f;

import kotlinx.coroutines.i1;
import kotlinx.coroutines.j1;

/**
 * Turns each key into a new paged-list builder for the filmography of a MovieDetailViewModel.
 */
public final class FilmographiePagingMapper implements Function {

    public final MovieDetailViewModel viewModel;

    public FilmographiePagingMapper(MovieDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        MovieDetailViewModel movieDetailViewModel = this.viewModel;
        // The input must be a String; any other type throws ClassCastException.
        String str = (String) obj;
        MediaRepository mediaRepository = movieDetailViewModel.repository;
        // The view model's own totalPages is passed on, so every factory built here gets that same
        // instance.
        g0<String> totalPages = movieDetailViewModel.totalPages;
        SessionManager sessionManager = mediaRepository.sessionManager;
        MediaPageSourceFactory mediaPageSourceFactory = new MediaPageSourceFactory(str, sessionManager, totalPages);
        // Uses the view model's pagingConfig; each call creates a new factory and a new fetch
        // dispatcher.
        z.c config = movieDetailViewModel.pagingConfig;
        f.h(config, "config");
        Executor executor = a.f;
        i1 fetchDispatcher = new i1(executor);
        return new o(j1.a, config, new i0(fetchDispatcher, new e(fetchDispatcher, (d.b) mediaPageSourceFactory)), new i1(a.e), fetchDispatcher);
    }
}
