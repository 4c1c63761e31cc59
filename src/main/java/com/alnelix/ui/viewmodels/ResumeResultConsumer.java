/*
 * Moves RxJava emissions into a MutableLiveData. The construction-time mode picks a cast to
 * MediaResponse, Resume or Media before postValue.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.data.model.media.Resume;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResumeResultConsumer implements Consumer {

    // Selects the payload type handed to the LiveData
    public final int mode;

    public final MutableLiveData liveData;

    public ResumeResultConsumer(MutableLiveData liveData, int mode) {
        this.mode = mode;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                this.liveData.postValue((MediaResponse) obj);
                return;
            case 1:
                this.liveData.postValue((Resume) obj);
                return;
            case 2:
                this.liveData.postValue((Media) obj);
                return;
            // Any other mode stores the value uncast through setValue. The raw LiveData accepts
            // any type here, but setValue must be called on the main thread.
            default:
                this.liveData.setValue(obj);
                return;
        }
    }
}
