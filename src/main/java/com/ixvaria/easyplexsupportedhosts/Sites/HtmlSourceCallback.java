/*
 * Parses an HTML page with Jsoup and turns each source element that has a src attribute into a
 * "Normal" source, delivering the whole list at once or an error when none qualifies.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

public final class HtmlSourceCallback implements StringRequestListener {

  public final HostPickerItem listener;

  @Override
  public void onResponse(String response) {
    ArrayList<VideoSource> sources = new ArrayList<>();

    Element document = Jsoup.parse(response);

    // A cheap text check that skips the selector when the serialized page has no source tag at
    // all.
    if (document.html().contains("<source")) {
      Elements results = document.select("source");
      for (int i = 0; i < results.size(); i++) {
        Element element = results.get(i);
        // Source elements without src are skipped, so a page with only such tags ends in onError.
        if (element.hasAttr("src")) {
          String url = element.attr("src");
          Timber.d("URL IS : " + url);
          VideoSource videoSource = new VideoSource();
          videoSource.label = "Normal";
          videoSource.url = url;
          sources.add(videoSource);
        }
      }
    }
    if (sources.isEmpty()) {
      listener.onError();
    } else {
      listener.onResult(sources, false);
    }
  }

  @Override
  public void onError(ANError anError) {
    System.out.println(anError.getMessage());
    listener.onError();
  }

  public HtmlSourceCallback(HostPickerItem listener) {
    this.listener = listener;
  }
}
