/*
 * Delivers RxJava results to a MutableLiveData through postValue. The construction-time mode
 * chooses among casts to UserProfile, Credits, GenresByID, Media and HomeContent.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.credits.Credits;
import com.alnelix.data.model.genres.GenresByID;

import io.reactivex.rxjava3.functions.Consumer;

public final class MixedResultConsumer implements Consumer {

    // Selects the payload type handed to the LiveData
    public final int mode;

    public final MutableLiveData liveData;

    public MixedResultConsumer(MutableLiveData liveData, int mode) {
        this.mode = mode;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                this.liveData.postValue((UserProfile) obj);
                return;
            case 1:
                this.liveData.postValue((Credits) obj);
                return;
            case 2:
                this.liveData.postValue((GenresByID) obj);
                return;
            // Mode 3 and the default branch both cast to Media, so any mode outside 0 to 4 behaves
            // like mode 3.
            case 3:
                this.liveData.postValue((Media) obj);
                return;
            // A mismatched value throws ClassCastException from accept. Null passes every cast and
            // is posted as null.
            case 4:
                this.liveData.postValue((HomeContent) obj);
                return;
            default:
                this.liveData.postValue((Media) obj);
                return;
        }
    }
}
