package com.alnelix.ui.player.activities;

import com.alnelix.data.datasource.genreslist.GenreMediaSourceFactory;
import com.alnelix.ui.manager.SessionManager;

import java.util.concurrent.Executor;

/**
 * Same construction as StreamPagerFunction type 0, but it uses GenreMediaSourceFactory and the
 * player's genresPagingConfig instead of pagingConfig.
 */
public final class PagerFactoryFunction implements androidx.arch.core.util.Function {
    public final IxvaRiaMainPlayer player;

    @Override
    public final Object apply(Object obj) {
        IxvaRiaMainPlayer mainPlayer = this.player;
        String query = (String) obj;
        SessionManager sessionManager = mainPlayer.appState.sessionManager;
        GenreMediaSourceFactory dataSourceFactory = new GenreMediaSourceFactory(query, sessionManager);
        androidx.paging.z.c config = mainPlayer.genresPagingConfig;
        kotlinx.coroutines.j1 scope = kotlinx.coroutines.j1.a;
        Executor ioExecutor = androidx.arch.core.executor.a.f;
        // A new set of dispatchers and factories is created on every apply call. fetchDispatcher
        // is shared by the source factory and the result.
        kotlinx.coroutines.i1 fetchDispatcher = new kotlinx.coroutines.i1(ioExecutor);
        androidx.paging.e pagingSourceFactory = new androidx.paging.e(fetchDispatcher, (androidx.paging.d.b) dataSourceFactory);
        androidx.paging.i0 suspendingFactory = new androidx.paging.i0<>(fetchDispatcher, pagingSourceFactory);
        Executor mainExecutor = androidx.arch.core.executor.a.e;
        kotlinx.coroutines.i1 notifyDispatcher = new kotlinx.coroutines.i1(mainExecutor);
        return new androidx.paging.o<>(scope, config, suspendingFactory, notifyDispatcher, fetchDispatcher);
    }

    public PagerFactoryFunction(IxvaRiaMainPlayer player) {
        this.player = player;
    }
}
