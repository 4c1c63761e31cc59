package com.alnelix.data.datasource.anime;

import androidx.lifecycle.g0;
import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

/**
 * Builds a new AnimeGenrePagingSource on each call and publishes it through sourceLiveData.
 */
public final class AnimeGenrePagingSourceFactory extends androidx.paging.d.b {

    public final MediaApi remoteApi;
    public final SessionManager manager;


    public AnimeGenrePagingSourceFactory(MediaApi remoteApi, SessionManager manager) {
        this.remoteApi = remoteApi;
        this.manager = manager;
    }

    public final g0<w<Integer, Media>> sourceLiveData = new g0<>();

    @Override
    public final androidx.paging.d a() {
        final AnimeGenrePagingSource source = new AnimeGenrePagingSource(
                remoteApi, manager);

        // postValue delivers later on the main thread, so observers may see the source after it is
        // returned. Rapid calls can collapse to the latest value.
        sourceLiveData.postValue(source);

        return source;
    }
}
