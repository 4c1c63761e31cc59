package com.alnelix.ui.player.activities;

import com.alnelix.data.datasource.genreslist.LatestEpisodesSourceFactory;
import com.alnelix.data.datasource.stream.StreamDataSourceFactory;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.viewmodels.StreamingGenresViewModel;

import java.util.concurrent.Executor;

/**
 * Builds a paged result for a query string. Type 0 reads from the player with
 * StreamDataSourceFactory. Any other type reads from StreamingGenresViewModel with
 * LatestEpisodesSourceFactory.
 */
public final class StreamPagerFunction implements androidx.arch.core.util.Function {
    public final int type;
    public final Object owner;

    @Override
    public final Object apply(Object obj) {
        switch (type) {
            case 0: {
                IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) owner;
                // Any argument that is not a String throws ClassCastException.
                String query = (String) obj;
                SessionManager sessionManager = player.appState.sessionManager;
                StreamDataSourceFactory dataSourceFactory = new StreamDataSourceFactory(query, sessionManager);
                androidx.paging.z.c config = player.pagingConfig;
                kotlinx.coroutines.j1 scope = kotlinx.coroutines.j1.a;
                Executor ioExecutor = androidx.arch.core.executor.a.f;
                // The same fetchDispatcher goes to the paging source factory and to the result, so
                // both share one executor. Notifications use a second dispatcher over a different
                // executor.
                kotlinx.coroutines.i1 fetchDispatcher = new kotlinx.coroutines.i1(ioExecutor);
                // The data source factory must also be an androidx.paging.d.b, or this cast
                // throws.
                androidx.paging.e pagingSourceFactory = new androidx.paging.e(fetchDispatcher, (androidx.paging.d.b) dataSourceFactory);
                androidx.paging.i0 suspendingFactory = new androidx.paging.i0<>(fetchDispatcher, pagingSourceFactory);
                Executor mainExecutor = androidx.arch.core.executor.a.e;
                kotlinx.coroutines.i1 notifyDispatcher = new kotlinx.coroutines.i1(mainExecutor);
                return new androidx.paging.o<>(scope, config, suspendingFactory, notifyDispatcher, fetchDispatcher);
            }
            default: {
                // These steps match type 0; only the owner, the data source factory and the paging
                // config differ. Keep both branches in step.
                StreamingGenresViewModel streamingGenresViewModel = (StreamingGenresViewModel) owner;
                String query = (String) obj;
                SessionManager sessionManager = streamingGenresViewModel.dataRepository.sessionManager;
                LatestEpisodesSourceFactory dataSourceFactory = new LatestEpisodesSourceFactory(query, sessionManager);
                androidx.paging.z.c config = streamingGenresViewModel.pagingConfig;
                kotlinx.coroutines.j1 scope = kotlinx.coroutines.j1.a;
                Executor ioExecutor = androidx.arch.core.executor.a.f;
                kotlinx.coroutines.i1 fetchDispatcher = new kotlinx.coroutines.i1(ioExecutor);
                androidx.paging.e pagingSourceFactory = new androidx.paging.e(fetchDispatcher, (androidx.paging.d.b) dataSourceFactory);
                androidx.paging.i0 suspendingFactory = new androidx.paging.i0<>(fetchDispatcher, pagingSourceFactory);
                Executor mainExecutor = androidx.arch.core.executor.a.e;
                kotlinx.coroutines.i1 notifyDispatcher = new kotlinx.coroutines.i1(mainExecutor);
                return new androidx.paging.o<>(scope, config, suspendingFactory, notifyDispatcher, fetchDispatcher);
            }
        }
    }

    public StreamPagerFunction(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }
}
