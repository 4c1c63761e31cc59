/*
 * Turns a String into a LiveData of paged results. It builds a MediaPageSourceFactory from that
 * String, the repository's session manager and the view model's totalPages LiveData, then wraps
 * the factory in a LivePagedListBuilder.
 */
package com.alnelix.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alnelix.data.datasource.filmographie.MediaPageSourceFactory;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.manager.SessionManager;

public final class FilmographiePagingMapper implements Function {

    public final MovieDetailViewModel viewModel;

    public FilmographiePagingMapper(MovieDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        MovieDetailViewModel movieDetailViewModel = this.viewModel;
        String str = (String) obj;
        MediaRepository mediaRepository = movieDetailViewModel.mediaRepository;
        // The factory is handed the view model's own totalPages instance.
        MutableLiveData<String> totalPages = movieDetailViewModel.totalPages;
        SessionManager sessionManager = mediaRepository.sessionManager;
        MediaPageSourceFactory mediaPageSourceFactory = new MediaPageSourceFactory(str, sessionManager, totalPages);
        // Uses the view model's pagingConfig; each call creates a new factory.
        PagedList.Config config = movieDetailViewModel.pagingConfig;
        // The result is returned as Object because Function is implemented raw. Callers receive
        // the LiveData of PagedList that build() produces.
        return new LivePagedListBuilder<>(mediaPageSourceFactory, config).build();
    }
}
