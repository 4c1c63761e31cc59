package com.alnelix.ui.viewmodels;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * The genres screen's error path: a failed request is logged, and genresLiveData keeps its last
 * value.
 */
public final class MainScreenCallback implements Consumer<Throwable> {

    public final StreamingGenresViewModel viewModel;

    public final int kind;

    public MainScreenCallback(StreamingGenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable e) {
        Timber.d("In onError()%s", e.getMessage());
    }
}
