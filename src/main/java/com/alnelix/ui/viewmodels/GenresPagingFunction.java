/*
 * Maps a genre id to a LiveData of paged titles. invoke wraps a new MovieGenreSourceFactory, built
 * from the id and the repository's session manager, in a LivePagedListBuilder using
 * viewModel.pagingConfig, so each call, even with the same id, gives a separate list that loads
 * from its first page.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alnelix.data.datasource.genreslist.MovieGenreSourceFactory;
import com.alnelix.data.local.entity.Media;

import kotlin.jvm.functions.Function1;

/**
 * Turns a genre id into the paged titles of that genre, with the view model's pagingConfig.
 */
public final class GenresPagingFunction implements Function1<String, LiveData<PagedList<Media>>> {

    public final GenresViewModel viewModel;

    public final int kind;

    public GenresPagingFunction(GenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final LiveData<PagedList<Media>> invoke(String id) {
        return new LivePagedListBuilder<>(new MovieGenreSourceFactory(id, viewModel.repository.sessionManager), viewModel.pagingConfig).build();
    }
}
