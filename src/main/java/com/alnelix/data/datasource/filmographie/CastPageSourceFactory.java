/*
 * Builds a new CastPageKeyedSource for the same person and session manager each time the paging
 * library asks this factory for a data source.
 */
package com.alnelix.data.datasource.filmographie;

import com.alnelix.data.model.credits.Cast;
import com.alnelix.ui.manager.SessionManager;

public final class CastPageSourceFactory extends androidx.paging.DataSource.Factory<Integer, Cast> {

    public final SessionManager manager;
    public final String personId;
    public CastPageSourceFactory(String personId,SessionManager manager) {
        this.manager = manager ;
        this.personId = personId ;
    }

    @Override
    public final androidx.paging.DataSource<Integer, Cast> create() {
        return new CastPageKeyedSource(personId,manager);
    }
}
