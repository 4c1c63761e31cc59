/*
 * Maps a String to a LiveData of paged lists for one of two view models, chosen by the mode set at
 * construction. Each branch casts the stored ViewModel to the type it expects and builds a data
 * source factory from the String. It then wraps that factory, with that view model's paging
 * config, in a LivePagedListBuilder.
 */
package com.alnelix.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alnelix.data.datasource.genreslist.MovieGenreSourceFactory;
import com.alnelix.data.datasource.networks.SearchDataSourceFactory;
import com.alnelix.ui.manager.SessionManager;

public final class GenresNetworksPagingMapper implements Function {
    // 0 builds the genre list for a GenresViewModel, any other value the network list for a NetworksViewModel
    public final int mode;

    public final ViewModel viewModel;

    public GenresNetworksPagingMapper(ViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                // Pairing mode 0 with anything but a GenresViewModel throws ClassCastException
                // here.
                GenresViewModel genresViewModel = (GenresViewModel) this.viewModel;
                String str = (String) obj;
                SessionManager sessionManager = genresViewModel.repository.sessionManager;
                MovieGenreSourceFactory movieGenreSourceFactory = new MovieGenreSourceFactory(str, sessionManager);
                // This branch uses defaultPagingConfig, whereas GenresPagingMapper builds its
                // genre list with pagingConfig.
                PagedList.Config config = genresViewModel.defaultPagingConfig;
                return new LivePagedListBuilder<>(movieGenreSourceFactory, config).build();
            }
            default: {
                NetworksViewModel networksViewModel = (NetworksViewModel) this.viewModel;
                String str = (String) obj;
                // Unlike the genre branch, the factory comes from the repository's
                // createDataSource rather than a constructor, and no session manager is passed
                // here.
                SearchDataSourceFactory searchDataSourceFactory = networksViewModel.repository.createDataSource(str);
                PagedList.Config config = networksViewModel.pagingConfig;
                return new LivePagedListBuilder<>(searchDataSourceFactory, config).build();
            }
        }
    }
}
