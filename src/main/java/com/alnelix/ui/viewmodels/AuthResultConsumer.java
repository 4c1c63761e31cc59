/*
 * Forwards each value an RxJava stream emits into a MutableLiveData through postValue, so the
 * emitting thread need not be the main thread. The int mode, fixed at construction, picks the type
 * the value is cast to before it is posted.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.auth.ActiveStatus;
import com.alnelix.data.model.genres.GenresByID;

import io.reactivex.rxjava3.functions.Consumer;

public final class AuthResultConsumer implements Consumer {

    // Selects the payload type handed to the LiveData
    public final int mode;

    public final MutableLiveData liveData;

    public AuthResultConsumer(MutableLiveData liveData, int mode) {
        this.mode = mode;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                this.liveData.postValue((ActiveStatus) obj);
                return;
            // Modes 1 and 2 both expect GenresByID. A value of another type throws
            // ClassCastException, while null passes the cast and is posted as null.
            case 1:
                this.liveData.postValue((GenresByID) obj);
                return;
            case 2:
                this.liveData.postValue((GenresByID) obj);
                return;
            // Every mode other than 0, 1 and 2 lands here.
            default:
                this.liveData.postValue((HomeContent) obj);
                return;
        }
    }
}
