/*
 * RxJava consumer that writes each emitted value into one LiveData, with kind choosing the cast
 * and whether the value is posted or set.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.genres.GenresByID;
import com.alnelix.data.model.stream.StreamLink;

import java.util.List;

public final class ListPoster implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final MutableLiveData liveData;

    public ListPoster(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object object) {
        // Kinds 0 to 3 each pick a type; any other kind, such as 4 or -1, is treated as
        // GenresByID.
        switch (this.kind) {
            case 0:
                this.liveData.postValue((HomeContent) object);
                return;
            case 1:
                this.liveData.postValue((UserProfile) object);
                return;
            case 2:
                this.liveData.postValue((StreamLink) object);
                return;
            case 3:
                // Unlike postValue, setValue must run on the main thread, so a kind 3 consumer
                // needs its source to emit there.
                this.liveData.setValue((List) object);
                return;
            default:
                this.liveData.postValue((GenresByID) object);
                return;
        }
    }
}
