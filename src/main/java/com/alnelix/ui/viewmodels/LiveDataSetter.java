package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Sets a request's result on liveData; the request delivers on the main thread.
 */
public final class LiveDataSetter implements Consumer {
    public final int kind;
    public final MutableLiveData liveData;

    public LiveDataSetter(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object object) {
        this.liveData.setValue(object);
    }
}
