/*
 * Builds a LiveData of paged genre results for a given String. It makes a
 * GenresListDataSourceFactory from that String and the repository's session manager, and pages it
 * with the view model's pagingConfig.
 */
package com.alnelix.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alnelix.data.datasource.genreslist.GenresListDataSourceFactory;
import com.alnelix.ui.manager.SessionManager;

public final class GenresPagingMapper implements Function {

    public final GenresViewModel viewModel;

    public GenresPagingMapper(GenresViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        GenresViewModel genresViewModel = this.viewModel;
        String str = (String) obj;
        SessionManager sessionManager = genresViewModel.repository.sessionManager;
        // Each apply call creates a fresh factory, so a new input String yields a separate paged
        // list rather than reusing an earlier one.
        GenresListDataSourceFactory genresListDataSourceFactory = new GenresListDataSourceFactory(str, sessionManager);
        PagedList.Config config = genresViewModel.pagingConfig;
        return new LivePagedListBuilder<>(genresListDataSourceFactory, config).build();
    }
}
