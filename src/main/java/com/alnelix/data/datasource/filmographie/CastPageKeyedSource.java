/*
 * Pages a person's cast credits from MediaApi.getGenreAllCredits for the paging library, one
 * request per page keyed by an integer page number. Each load reads the session token from the
 * SessionManager when it runs, enqueues the call asynchronously and leaves delivery to a separate
 * Retrofit callback: CastFirstPageCallback for page 1, CastInitialLoadCallback for later pages and
 * CastPreviousPageCallback for earlier ones.
 */
package com.alnelix.data.datasource.filmographie;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.credits.Cast;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

import retrofit2.Call;

public final class CastPageKeyedSource extends PageKeyedDataSource<Integer, Cast> {

    public final SessionManager manager;
    public final String personId;

    public CastPageKeyedSource(String personId,SessionManager manager) {
        this.manager = manager;
        this.personId = personId;
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Cast> callback) {
        MediaApi api = ApiClient.getService();
        Call<Cast> call = api.getGenreAllCredits(personId,manager.getSession().token, params.key);
        call.enqueue(new CastInitialLoadCallback(callback,params));
    }

    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Cast> callback) {
        MediaApi api = ApiClient.getService();
        Call<Cast> call = api.getGenreAllCredits(personId,manager.getSession().token, params.key);
        call.enqueue(new CastPreviousPageCallback(params, callback));
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Cast> callback) {
        MediaApi api = ApiClient.getService();
        // Always starts at page 1 and ignores params; the first-page callback then names 2 as the
        // next key.
        Call<Cast> call = api.getGenreAllCredits(personId,manager.getSession().token, 1);
        call.enqueue(new CastFirstPageCallback(callback));
    }
}
