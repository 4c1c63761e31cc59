package com.alnelix.data.datasource.filmographie;

import androidx.paging.w;

import com.alnelix.data.model.credits.Cast;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

import retrofit2.Call;

/**
 * Pages cast credits for one person with Integer page keys. Every request reads the session token
 * from manager at call time, so a new token applies to later pages.
 */
public final class CastPageKeyedSource extends w<Integer, Cast> {

    public final SessionManager manager;
    public final String personId;

    public CastPageKeyedSource(String personId,SessionManager manager) {
        this.manager = manager;
        this.personId = personId;
    }

    @Override
    public final void c(w.d<Integer> params, w.a<Integer, Cast> callback) {
        MediaApi api = (MediaApi) ApiClient.getService();
        Call<Cast> call = api.getGenreAllCredits(personId,manager.getSession().token, params.a);
        call.enqueue(new CastInitialLoadCallback(callback,params));
    }

    @Override
    public final void d(w.d<Integer> params, w.a<Integer, Cast> callback) {
        MediaApi api = (MediaApi) ApiClient.getService();
        Call<Cast> call = api.getGenreAllCredits(personId,manager.getSession().token, params.a);
        call.enqueue(new CastPreviousPageCallback(params, callback));
    }

    @Override
    public final void e(w.c<Integer> params, w.b<Integer, Cast> callback) {
        MediaApi api = (MediaApi) ApiClient.getService();
        // Always asks for page 1, whatever params holds. The callback is then given 2 as the key
        // after it.
        Call<Cast> call = api.getGenreAllCredits(personId,manager.getSession().token, 1);
        call.enqueue(new CastFirstPageCallback(callback));
    }
}
