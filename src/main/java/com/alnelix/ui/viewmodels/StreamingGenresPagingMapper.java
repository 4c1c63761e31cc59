/*
 * Given a String, builds a StreamDataSourceFactory with the data repository's session manager. It
 * returns the LiveData of paged lists that LivePagedListBuilder produces from that factory, using
 * the view model's pagingConfig.
 */
package com.alnelix.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alnelix.data.datasource.stream.StreamDataSourceFactory;
import com.alnelix.ui.manager.SessionManager;

public final class StreamingGenresPagingMapper implements Function {

    public final StreamingGenresViewModel viewModel;

    public StreamingGenresPagingMapper(StreamingGenresViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        StreamingGenresViewModel streamingGenresViewModel = this.viewModel;
        // A non-String input throws ClassCastException here, while null passes the cast and goes
        // to the factory unchanged.
        String str = (String) obj;
        SessionManager sessionManager = streamingGenresViewModel.dataRepository.sessionManager;
        StreamDataSourceFactory streamDataSourceFactory = new StreamDataSourceFactory(str, sessionManager);
        PagedList.Config config = streamingGenresViewModel.pagingConfig;
        return new LivePagedListBuilder<>(streamDataSourceFactory, config).build();
    }
}
