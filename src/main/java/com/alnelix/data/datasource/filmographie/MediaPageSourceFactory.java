/*
 * Creates a new MediaPageKeyedSource for the person each time the paging library needs a data
 * source, passing on the same totalPages LiveData every time so its observers keep seeing the page
 * count after a source is replaced.
 */
package com.alnelix.data.datasource.filmographie;

import androidx.lifecycle.MutableLiveData;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.manager.SessionManager;

public final class MediaPageSourceFactory extends androidx.paging.DataSource.Factory<Integer, Media> {

    public final SessionManager manager;
    public final String personId;
    public final MutableLiveData<String> totalPages;
    public MediaPageSourceFactory(String personId, SessionManager manager, MutableLiveData<String> totalPages) {
        this.manager = manager ;
        this.personId = personId ;
        this.totalPages = totalPages;
    }

    @Override
    public final androidx.paging.DataSource<Integer, Media> create() {
        return new MediaPageKeyedSource(personId,manager,totalPages);
    }
}
