/*
 * Pushes each RxJava emission into a MutableLiveData, casting it to the type chosen by the
 * construction-time mode. Modes 0 to 4 use postValue and may run on any thread, while every other
 * mode uses setValue.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.ads.AdBanner;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.genres.GenresByID;
import com.alnelix.data.model.media.MediaResponse;

import io.reactivex.rxjava3.functions.Consumer;

public final class GenresResultConsumer implements Consumer {

    // Selects the payload type handed to the LiveData
    public final int mode;

    public final MutableLiveData liveData;

    public GenresResultConsumer(MutableLiveData liveData, int mode) {
        this.mode = mode;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData liveData = this.liveData;
        switch (this.mode) {
            case 0:
                liveData.postValue((GenresByID) obj);
                return;
            case 1:
                liveData.postValue((MediaResponse) obj);
                return;
            // Modes 2 and 4 both expect Media. A value of another type throws ClassCastException
            // before anything is posted.
            case 2:
                liveData.postValue((Media) obj);
                return;
            case 3:
                liveData.postValue((EpisodeSource) obj);
                return;
            case 4:
                liveData.postValue((Media) obj);
                return;
            default:
                // Unlike postValue, setValue must run on the main thread and delivers at once, so
                // the stream feeding this mode has to emit there.
                liveData.setValue((AdBanner) obj);
                return;
        }
    }
}
