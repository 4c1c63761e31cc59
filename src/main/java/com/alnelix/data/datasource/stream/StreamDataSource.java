/*
 * Feeds Android Paging with the streams of one category, fetching one page per request from the
 * streaming-category endpoint with the session's API key. Each load callback passes its page
 * number to load. Load then answers through one of two lambdas: the page's data with the
 * neighbouring keys, or an empty page with null keys, which Paging treats as the end of the list
 * in that direction.
 */
package com.alnelix.data.datasource.stream;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.ui.manager.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the streams of one category (categories/streaming/show) by 1-based page number, like the
 * genre sources: a failed call or an error status ends the list with an empty page.
 */
public final class StreamDataSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * Read at each request rather than at construction, so every page is sent with whatever API
     * key the settings hold at that moment.
     */
    public final SessionManager provider;

    public final String category;

    public StreamDataSource(String category, SessionManager provider) {
        this.provider = provider;
        this.category = category;
    }

    /**
     * Asynchronous: for each request, exactly one of result or failed runs, when Retrofit delivers
     * its callback.
     */
    private void load(int page, PageResult result, Runnable failed) {
        ApiClient.getService().getStreamingCategoryShow(category, provider.getSettings().apiKey, page).enqueue(new Callback<GenreResponse>() {
            @Override
            public void onResponse(@NonNull Call<GenreResponse> call, @NonNull Response<GenreResponse> response) {
                // raw() is the OkHttp response, so any non-2xx status takes the same path as a
                // network failure.
                if (response.raw().isSuccessful()) {
                    result.deliver(response.body().getData());
                } else {
                    failed.run();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GenreResponse> call, @NonNull Throwable t) {
                failed.run();
            }
        });
    }

    private interface PageResult {
        void deliver(java.util.List<Media> data);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        load(1, data -> callback.onResult(data, null, 2), () -> callback.onResult(java.util.Collections.emptyList(), null, null));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        // Key 3 fetches page 3 and points back to 2, while page 1 gets no earlier key.
        load(params.key, data -> callback.onResult(data, params.key > 1 ? params.key - 1 : null), () -> callback.onResult(java.util.Collections.emptyList(), null));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        // Page 4 returns next key 5; a successful page always advances the key.
        load(params.key, data -> callback.onResult(data, params.key + 1), () -> callback.onResult(java.util.Collections.emptyList(), null));
    }
}
