package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a request's result to liveData with postValue, so it may arrive on any thread.
 */
public final class MediaConsumer implements Consumer {
    public final int kind;
    public final MutableLiveData liveData;

    public MediaConsumer(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object object) {
        this.liveData.postValue(object);
    }
}
