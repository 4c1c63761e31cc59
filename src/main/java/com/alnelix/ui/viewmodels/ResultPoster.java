/*
 * RxJava consumer that posts each emitted value into one LiveData after casting it to the type its
 * kind selects.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.credits.Credits;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.data.model.report.Report;

public final class ResultPoster implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final MutableLiveData liveData;

    public ResultPoster(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 is Credits, 1 and 4 share MediaResponse, 3 is Media, and 2 along with any
        // unlisted kind such as 5 is Report; the order of the labels does not change this.
        switch (this.kind) {
            case 0:
                this.liveData.postValue((Credits) object);
                return;
            case 1:
            case 4:
                this.liveData.postValue((MediaResponse) object);
                return;
            case 2:
            default:
                this.liveData.postValue((Report) object);
                return;
            case 3:
                this.liveData.postValue((Media) object);
                return;
        }
    }
}
