/*
 * Maps a String key to paged LiveData: each apply builds a new CastPageSourceFactory from the key
 * and the view model's session manager, then pages it with the view model's shared config.
 */
package com.alnelix.ui.viewmodels;

import com.alnelix.data.datasource.filmographie.CastPageSourceFactory;
import com.alnelix.ui.manager.SessionManager;

public final class FilmographieMapper implements androidx.arch.core.util.Function {
    public final CastersViewModel viewModel;

    public FilmographieMapper(CastersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object object) {
        SessionManager sessionManager = viewModel.repository.sessionManager;
        // Input that is not a String fails here with ClassCastException, while a null key passes
        // the cast.
        CastPageSourceFactory sourceFactory = new CastPageSourceFactory((String) object, sessionManager);
        androidx.paging.PagedList.Config config = viewModel.pagingConfig;
        return new androidx.paging.LivePagedListBuilder<>(sourceFactory, config).build();
    }
}
