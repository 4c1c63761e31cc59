package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps result.url from the API body as one "Normal" source.
 */
public final class RetrofitSourceCallback implements Callback<ApiResponse> {

    public final HostPickerItem listener;

    public RetrofitSourceCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(@NotNull Call<ApiResponse> call, @NotNull Response<ApiResponse> response) {
        ArrayList<VideoSource> result = new ArrayList<>();
        VideoSource videoSource = new VideoSource();
        videoSource.label = "Normal";
        // Under Retrofit, HTTP error codes still arrive here with a null body, which is reported
        // through onError; a null result still throws on this line.
        ApiResponse body = response.body();
        if (body == null) {
            listener.onError();
            return;
        }
        videoSource.url = body.getResult().getUrl();
        result.add(videoSource);
        // result always holds one entry here, so only the null-body check and onFailure reach onError.
        if (result.isEmpty()) {
            listener.onError();
        } else {
            listener.onResult(result, false);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<ApiResponse> call, @NotNull Throwable t) {
        listener.onError();
    }
}
