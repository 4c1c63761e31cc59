/*
 * Maps a Retrofit SourceResponse whose "result" object is keyed by single letters to labelled
 * sources: "o" becomes Original, "l" Low, "n" Normal and "h" High, each using that entry's URL.
 * Other keys are skipped. The list goes to the host-picker callback with true; onError is called
 * instead when the list is empty, the status is unsuccessful or the call failed.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QualityMapCallback implements Callback<SourceResponse> {
    public final HostPickerItem callback;

    public QualityMapCallback(HostPickerItem callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull Call<SourceResponse> call, @NotNull Throwable t) {
        callback.onError();
    }

    @Override
    public void onResponse(@NotNull Call<SourceResponse> call, @NotNull Response<SourceResponse> response) {
        ArrayList<VideoSource> list = new ArrayList<>();
        if (response.isSuccessful()) {
            // Result keys stand for the quality levels
            for (Map.Entry<String, QualityItem> s : response.body().getResult().entrySet()) {
                // Entries are visited in the map's iteration order. For result
                // {"n":{...},"h":{...},"x":{...}}, the list is Normal then High, and "x" adds
                // nothing.
                if (s.getKey().equals("o")) {
                    com.nimbusds.jose.shaded.asm.VideoSources.addSource(response.body().getResult().get(s.getKey()).getUrl(), "Original", list);
                }
                // "o" is tested by its own if statement, so it cannot also match this chain.
                if (s.getKey().equals("l")) {
                    com.nimbusds.jose.shaded.asm.VideoSources.addSource(response.body().getResult().get(s.getKey()).getUrl(), "Low", list);
                } else if (s.getKey().equals("n")) {
                    com.nimbusds.jose.shaded.asm.VideoSources.addSource(response.body().getResult().get(s.getKey()).getUrl(), "Normal", list);
                } else if (s.getKey().equals("h")) {
                    com.nimbusds.jose.shaded.asm.VideoSources.addSource(response.body().getResult().get(s.getKey()).getUrl(), "High", list);
                }
            }
            if (!list.isEmpty()) {
                callback.onResult(list, true);
            } else {
                callback.onError();
            }
        } else {
            callback.onError();
        }
    }
}
