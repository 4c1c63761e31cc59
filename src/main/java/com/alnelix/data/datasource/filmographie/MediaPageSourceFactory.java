package com.alnelix.data.datasource.filmographie;

import androidx.lifecycle.g0;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.manager.SessionManager;

/**
 * Each call to a() builds a new MediaPageKeyedSource. All of them share one totalPages holder, so
 * every fresh first-page load overwrites it.
 */
public final class MediaPageSourceFactory extends androidx.paging.d.b<Integer, Media> {

    public final SessionManager manager;
    public final String personId;
    public final g0<String> totalPages;
    public MediaPageSourceFactory(String personId, SessionManager manager, g0<String> totalPages) {
        this.manager = manager ;
        this.personId = personId ;
        this.totalPages = totalPages;
    }

    @Override
    public final androidx.paging.d<Integer, Media> a() {
        return new MediaPageKeyedSource(personId,manager,totalPages);
    }
}
