package com.alnelix.ui.player.activities;

import androidx.arch.core.util.Function;

import com.alnelix.data.datasource.anime.EpisodeDataSourceFactory;
import com.alnelix.data.datasource.genreslist.GenresListDataSourceFactory;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.viewmodels.AnimeViewModel;

import java.util.concurrent.Executor;

/**
 * Maps a key string to a new paged list. Mode 0 builds a genre list for the player, and any other
 * mode builds episodes for an AnimeViewModel. Each call creates a fresh data source factory.
 */
public final class PagedListFunction implements Function<String, Object>
{
    public final int mode;
    public final Object source;

    public PagedListFunction(Object source, final int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object apply(final String input) {
        switch (mode) {
            case 0: {
                // For mode 0 the source must be an IxvaRiaMainPlayer, and for other modes an
                // AnimeViewModel. The wrong type throws ClassCastException.
                final IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) source;
                final SessionManager sessionManager = player.repository.sessionManager;
                // The input string goes to the factory unchanged, together with the session
                // manager.
                final GenresListDataSourceFactory sourceFactory = new GenresListDataSourceFactory(input, sessionManager);
                final androidx.paging.z.c pagingConfig = player.pagingConfig;
                final kotlinx.coroutines.j1 scope = kotlinx.coroutines.j1.a;
                final Executor fetchExecutor = androidx.arch.core.executor.a.f;
                final kotlinx.coroutines.i1 fetchDispatcher = new kotlinx.coroutines.i1(fetchExecutor);
                // Loading runs on the fetch dispatcher and results are posted on the notify
                // dispatcher. The two branches differ only in factory and config.
                final androidx.paging.e pagingSourceFactory = new androidx.paging.e(fetchDispatcher, (androidx.paging.d.b) sourceFactory);
                final androidx.paging.i0 suspendingSourceFactory = new androidx.paging.i0<>(fetchDispatcher, pagingSourceFactory);
                final Executor notifyExecutor = androidx.arch.core.executor.a.e;
                final kotlinx.coroutines.i1 notifyDispatcher = new kotlinx.coroutines.i1(notifyExecutor);
                return new androidx.paging.o<>(scope, pagingConfig, suspendingSourceFactory, notifyDispatcher, fetchDispatcher);
            }
            default: {
                final AnimeViewModel viewModel = (AnimeViewModel) source;
                final SessionManager sessionManager = viewModel.mediaRepository.sessionManager;
                final EpisodeDataSourceFactory sourceFactory2 = new EpisodeDataSourceFactory(input, sessionManager);
                final androidx.paging.z.c pagingConfig2 = viewModel.pagingConfig;
                final kotlinx.coroutines.j1 scope = kotlinx.coroutines.j1.a;
                final Executor fetchExecutor = androidx.arch.core.executor.a.f;
                final kotlinx.coroutines.i1 fetchDispatcher = new kotlinx.coroutines.i1(fetchExecutor);
                final androidx.paging.e pagingSourceFactory = new androidx.paging.e(fetchDispatcher, (androidx.paging.d.b) sourceFactory2);
                final androidx.paging.i0 suspendingSourceFactory = new androidx.paging.i0<>(fetchDispatcher, pagingSourceFactory);
                final Executor notifyExecutor = androidx.arch.core.executor.a.e;
                final kotlinx.coroutines.i1 notifyDispatcher = new kotlinx.coroutines.i1(notifyExecutor);
                return new androidx.paging.o<>(scope, pagingConfig2, suspendingSourceFactory, notifyDispatcher, fetchDispatcher);
            }
        }
    }
}
