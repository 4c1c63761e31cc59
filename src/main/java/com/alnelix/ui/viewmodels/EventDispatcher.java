package com.alnelix.ui.viewmodels;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The settings screen's error path for the hosts' purchase lookup: the failure goes to
 * SettingsViewModel.onError, and hostsLiveData keeps its last value.
 */
public final class EventDispatcher implements Consumer<Throwable> {

    public final SettingsViewModel viewModel;

    public final int kind;

    public EventDispatcher(SettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable e) {
        SettingsViewModel.onError(this.viewModel, e);
    }
}
