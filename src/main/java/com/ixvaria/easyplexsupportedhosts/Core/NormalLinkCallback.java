/*
 * Retrofit callback that turns a LinkResponse into a one-entry source list labelled "Normal" and
 * hands it to the HostPickerItem, or reports an error.
 */
package com.ixvaria.easyplexsupportedhosts.Core;

import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.nimbusds.jose.shaded.asm.VideoSources;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NormalLinkCallback implements Callback<LinkResponse> {
  public final HostPickerItem listener;

  @Override
  public void onResponse(@NotNull final Call<LinkResponse> call, @NotNull final Response<LinkResponse> response) {
    ArrayList<VideoSource> sources = new ArrayList<>();
    boolean success = response.isSuccessful();

    if (success) {

      LinkResponse apiResponse = response.body();
      String url = apiResponse.getUrl();

      VideoSources.addSource(url, "Normal", sources);
    }

    // The list stays empty on a non-2xx reply or when addSource leaves it empty, and both cases
    // end in onError.
    if (!sources.isEmpty()) {
      listener.onResult(sources, false);
    } else {
      listener.onError();
    }
  }

  @Override
  public void onFailure(@NotNull final Call<LinkResponse> call, @NotNull final Throwable throwable) {
    // Transport failures skip parsing entirely and go straight to onError.
    listener.onError();
  }

  public NormalLinkCallback(HostPickerItem listener) {
    this.listener = listener;
  }
}
