/*
 * Two-step scrape: the first page's data-video attribute yields an embed page on a fixed host,
 * which is fetched next and searched for a single-quoted m3u8 file entry. Either request failing,
 * or no link found at either step, ends in one onError call; a found link is passed on as a single
 * "Normal" source with false as the second argument.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public final class AsianEmbedCallback implements StringRequestListener {

  public final HostPickerItem listener;

  @Override
  public void onResponse(String response) {

    Pattern antiBotPattern2 = Pattern.compile("data-video=\"https://asianembed.io/(.*?)\"",
        Pattern.MULTILINE);
    Matcher antiBotMatcher = antiBotPattern2.matcher(response);
    String url;
    String fullUrl;
    // Only the part after the fixed host prefix is captured, so the prefix is added back to
    // rebuild an absolute address.
    if (antiBotMatcher.find()) {
      url = antiBotMatcher.group(1);
      fullUrl = "https://asianembed.io/" + url;
    } else {
      listener.onError();
      return;
    }

    ANRequest.d anRequest = new ANRequest.d<>(fullUrl);
    anRequest.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
    // The result is reported from this nested listener; the outer onResponse returns before the
    // second reply arrives.
    new ANRequest<>(anRequest).getAsString(new StringRequestListener() {
      @Override
      public void onResponse(String strResponse) {
        ArrayList<VideoSource> sources = new ArrayList<>();
        // Group 1 holds the text between the single quotes, which must end in m3u8.
        Pattern myPattern = Pattern.compile("file:\\s*'((?:\\\\.|[^\"\\\\])*.m3u8)'",
                Pattern.MULTILINE);
        Matcher myMatcher = myPattern.matcher(strResponse);

        String data;
        // Only the first match is used. Without a match no source is added.
        if (myMatcher.find()) {
          data = myMatcher.group(1);
        } else {
          data = null;
        }

        Timber.d(data);
        VideoSource videoSource = new VideoSource();
        videoSource.label = "Normal";
        videoSource.url = data;
        if (data != null) {
          sources.add(videoSource);
        }

        if (sources.isEmpty()) {
          listener.onError();
        } else {
          listener.onResult(sources, false);
        }
      }

      @Override
      public void onError(ANError anError) {
        listener.onError();
      }
    });
  }

  @Override
  public void onError(ANError anError) {
    listener.onError();
  }

  public AsianEmbedCallback(HostPickerItem listener) {
    this.listener = listener;
  }
}
