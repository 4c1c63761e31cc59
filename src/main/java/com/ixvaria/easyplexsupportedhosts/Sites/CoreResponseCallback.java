/*
 * Turns an asynchronous Retrofit reply carrying a LinkResponse into a call on the host-picker
 * callback. A network failure or an unsuccessful status reports onError, while a successful reply
 * is wrapped as one source labelled "Normal" holding the body's URL and passed to onResult with
 * false.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import com.ixvaria.easyplexsupportedhosts.Core.LinkResponse;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CoreResponseCallback implements Callback<LinkResponse> {
    /**
     * Receives either onError or onResult for each completed call.
     */
    public final HostPickerItem callback;

    public CoreResponseCallback(HostPickerItem callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull Call<LinkResponse> call, @NotNull Throwable t) {
        callback.onError();
    }

    @Override
    public void onResponse(@NotNull Call<LinkResponse> call, @NotNull Response<LinkResponse> response) {
        // isSuccessful is true only for HTTP codes 200 to 299, so a 404, for example, takes the
        // else branch.
        if (response.isSuccessful()) {
            String url = response.body().getUrl();
            ArrayList<VideoSource> videoSources = new ArrayList<>();
            VideoSource source = new VideoSource();
            source.label = "Normal";
            source.url = url;
            videoSources.add(source);

            if (videoSources.isEmpty()) {
                callback.onError();
            } else {
                callback.onResult(videoSources, false);
            }
        } else {
            callback.onError();
        }
    }
}
