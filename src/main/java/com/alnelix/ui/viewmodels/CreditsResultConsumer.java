/*
 * Posts each emitted value into a MutableLiveData after casting it to the type that the
 * construction-time mode selects, so RxJava results reach observers from any thread.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.credits.Credits;

import io.reactivex.rxjava3.functions.Consumer;

public final class CreditsResultConsumer implements Consumer {

    // Selects the payload type handed to the LiveData
    public final int mode;

    public final MutableLiveData liveData;

    public CreditsResultConsumer(MutableLiveData liveData, int mode) {
        this.mode = mode;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                this.liveData.postValue((UserProfile) obj);
                return;
            case 2:
                this.liveData.postValue((Credits) obj);
                return;
            // Mode 1 has no case of its own, so it and any other unlisted mode cast to
            // HomeContent. A mismatched value throws ClassCastException.
            default:
                this.liveData.postValue((HomeContent) obj);
                return;
        }
    }
}
