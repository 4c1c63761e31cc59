/*
 * Handles a Retrofit reply for a link lookup. A failed call, an unsuccessful status, a missing
 * body or a body without data yields onError; otherwise the data's URL becomes one "Normal" source
 * passed to onResult with false.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.Sites.uptoboxapi.UptoboxLinkResponse;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UptoboxCallback implements Callback<UptoboxLinkResponse> {
    /**
     * The same callback receives the outcome on both the success and failure paths.
     */
    public final HostPickerItem callback;

    public UptoboxCallback(HostPickerItem callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull Call<UptoboxLinkResponse> call, @NotNull Throwable t) {
        callback.onError();
    }

    @Override
    public void onResponse(@NotNull Call<UptoboxLinkResponse> call, @NotNull Response<UptoboxLinkResponse> response) {
        // The checks run left to right, so getData is called only once the body is known to be
        // non-null.
        if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
            callback.onError();
            return;
        }
        ArrayList<VideoSource> videoSources = new ArrayList<>();
        VideoSource source = new VideoSource();
        source.label = "Normal";
        source.url = response.body().getData().getUrl();
        videoSources.add(source);

        if (videoSources.isEmpty()) {
            callback.onError();
        } else {
            callback.onResult(videoSources, false);
        }
    }

}
