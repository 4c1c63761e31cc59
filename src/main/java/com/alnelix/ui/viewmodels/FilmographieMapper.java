package com.alnelix.ui.viewmodels;

import androidx.paging.i0;
import androidx.paging.z;

import com.alnelix.data.datasource.filmographie.CastPageSourceFactory;
import com.alnelix.ui.manager.SessionManager;

import java.util.concurrent.Executor;

import kotlinx.coroutines.i1;
import kotlinx.coroutines.j1;
import kotlinx.coroutines.v0;

/**
 * Turns a query string into a paged result built on CastPageSourceFactory. Each new string builds
 * a fresh factory, so no pages carry over.
 */
public final class FilmographieMapper implements androidx.arch.core.util.Function {
    public final CastersViewModel viewModel;

    public FilmographieMapper(CastersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object object) {
        SessionManager sessionManager = viewModel.repository.sessionManager;
        // The incoming object must be a String. The session manager is taken from the view model's
        // repository on each call.
        CastPageSourceFactory sourceFactory = new CastPageSourceFactory((String) object, sessionManager);
        z.c config = viewModel.pagingConfig;
        com.bumptech.glide.manager.f.h(config, "config");
        j1 dispatcher = j1.a;
        Executor fetchExecutor = androidx.arch.core.executor.a.f;
        if ((Object) fetchExecutor instanceof v0) {
            v0 fetchDispatcher = (v0) (Object) fetchExecutor;
        }
        // The same fetchDispatcher2 instance is given to pager, pagedSource and the result, so all
        // three share one wrapped fetch executor.
        i1 fetchDispatcher2 = new i1(fetchExecutor);
        androidx.paging.e pager = new androidx.paging.e(fetchDispatcher2, (androidx.paging.d.b) sourceFactory);
        i0 pagedSource = new i0<>(fetchDispatcher2, pager);
        Executor notifyExecutor = androidx.arch.core.executor.a.e;
        if ((Object) notifyExecutor instanceof v0) {
            v0 notifyDispatcher = (v0) (Object) notifyExecutor;
        }
        // Notifications use a separate executor from fetching.
        i1 notifyDispatcher2 = new i1(notifyExecutor);
        return new androidx.paging.o<>(dispatcher, config, pagedSource, notifyDispatcher2, fetchDispatcher2);
    }
}
