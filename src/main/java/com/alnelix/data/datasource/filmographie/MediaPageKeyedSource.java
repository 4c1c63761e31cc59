/*
 * Pages a person's filmography from MediaApi.getFilmographyDetail by integer page number and
 * reports the server's page count through a shared LiveData. Each load reads the current session
 * token and enqueues the request. Later pages are delivered by MediaInitialLoadCallback and
 * earlier ones by MediaPreviousPageCallback, while the first page is handled inline so that the
 * total page count can be posted. The totalPages LiveData comes from the factory, so every source
 * the factory creates writes to the same holder.
 */
package com.alnelix.data.datasource.filmographie;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public final class MediaPageKeyedSource extends PageKeyedDataSource<Integer, Media> {

    public final SessionManager manager;
    public final String personId;
    /**
     * Receives the total page count as a string from each successful page 1 response; postValue
     * lets it be set from any thread.
     */
    public final MutableLiveData<String> totalPages;

    public MediaPageKeyedSource(String personId, SessionManager manager, MutableLiveData<String> totalPages) {
        this.manager = manager;
        this.personId = personId;
        this.totalPages = totalPages;
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        MediaApi api = ApiClient.getService();
        Call<GenreResponse> call = api.getFilmographyDetail(personId, manager.getSession().token, params.key);
        call.enqueue(new MediaInitialLoadCallback(callback, params));
    }

    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        MediaApi api = ApiClient.getService();
        Call<GenreResponse> call = api.getFilmographyDetail(personId, manager.getSession().token, params.key);
        call.enqueue(new MediaPreviousPageCallback(params, callback));
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        MediaApi api = ApiClient.getService();
        Call<GenreResponse> call = api.getFilmographyDetail(personId, manager.getSession().token, 1);
        call.enqueue(new Callback<GenreResponse>() {
            @Override
            public final void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
                if (response.raw().isSuccessful()) {
                    // response.body() is read only when response.raw().isSuccessful() holds. If it does not, totalPages
                    // keeps its previous value.
                    Timber.d("TOTAL PAGES IS = %s", response.body().getTotalPages());
                    // Page 1 is delivered with no previous key and 2 as the next key, which the
                    // next loadAfter receives as params.key.
                    callback.onResult(response.body().getResults(), null, 2);
                    totalPages.postValue(String.valueOf(response.body().getTotalPages()));
                }
            }

            @Override
            public final void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {
                // A failed call ends the list with an empty page and null keys on both sides.
                callback.onResult(Collections.emptyList(), null, null);
            }
        });
    }
}
