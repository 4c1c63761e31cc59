/*
 * Forwards values emitted by an RxJava stream into a MutableLiveData through postValue. Each value
 * is first cast to MediaResponse, EpisodeSource, Credits or SettingsConfig, according to the mode
 * fixed at construction.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.alnelix.data.model.credits.Credits;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.data.model.settings.SettingsConfig;

import io.reactivex.rxjava3.functions.Consumer;

public final class MediaResultConsumer implements Consumer {

    // Selects the payload type handed to the LiveData
    public final int mode;

    public final MutableLiveData liveData;

    public MediaResultConsumer(MutableLiveData liveData, int mode) {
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
                this.liveData.postValue((EpisodeSource) obj);
                return;
            case 2:
                this.liveData.postValue((Credits) obj);
                return;
            // Any mode outside 0 to 2 falls here. If several values are posted before the main
            // thread runs, observers see only the last.
            default:
                this.liveData.postValue((SettingsConfig) obj);
                return;
        }
    }
}
