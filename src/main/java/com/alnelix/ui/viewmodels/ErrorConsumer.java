/*
 * Receives errors from an RxJava stream and hands each Throwable, together with the stored view
 * model, to MovieDetailViewModel.handleError.
 */
package com.alnelix.ui.viewmodels;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {

    public final int mode;

    public final MovieDetailViewModel viewModel;

    public ErrorConsumer(MovieDetailViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The switch has only a default branch, so every mode value behaves the same.
        switch (this.mode) {
            default:
                MovieDetailViewModel.handleError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
