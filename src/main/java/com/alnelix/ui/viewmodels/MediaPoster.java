/*
 * RxJava consumer that posts each emitted value into one LiveData, cast to Media for kind 3 and to
 * HomeContent for every other kind.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;

public final class MediaPoster implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final MutableLiveData liveData;

    public MediaPoster(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 3:
                // A value of the wrong type for the kind fails the cast with ClassCastException
                // before anything is posted.
                this.liveData.postValue((Media) object);
                return;
            default:
                this.liveData.postValue((HomeContent) object);
                return;
        }
    }
}
