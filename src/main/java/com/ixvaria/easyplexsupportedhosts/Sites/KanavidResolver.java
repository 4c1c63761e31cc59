/*
 * Static resolver: pulls a file code out of a share url, requests a JSON source listing for that
 * code from a fixed API host, and reports each "data" entry's file under its label. No code match,
 * a failed request, bad JSON or an empty list each end in onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.nimbusds.jose.shaded.asm.VideoSources;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KanavidResolver {

  public static void resolve(String url, HostPickerItem listener) {

    // The greedy group 3 runs to the end of the url, so the trailing optional group only ever
    // matches empty; for a url ending in "/v/ab12/" it captures "ab12/".
    Pattern pattern = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
    Matcher matcher = pattern.matcher(url);
    String code = null;
    if (matcher.find()) {
      code = matcher.group(3);
    }
    if (code != null) {
      // Every & and / is stripped, not just a trailing one, so "ab/12" becomes "ab12".
      if (code.contains("&")) {
        code = code.replaceAll("&", "");
      }
      if (code.contains("/")) {
        code = code.replaceAll("/", "");
      }
      String newSource = "https://kanavid.xyz/api/source/" + code;
      ANRequest.e anRequest = new ANRequest.e<>(newSource);
      new ANRequest<>(anRequest).getAsString(new StringRequestListener() {
        @Override
        public void onResponse(String response) {
          ArrayList<VideoSource> sources = null;

          try {
            JSONObject jso = new JSONObject(response);

            if (jso.has("data")) {
              JSONArray items = jso.getJSONArray("data");
              sources = new ArrayList<>();
              for (int i = 0; i < items.length(); i++) {
                JSONObject obj = items.getJSONObject(i);
                String src = obj.getString("file");
                String label = obj.getString("label");
                VideoSources.addSource(src, label, sources);
              }
            }
          } catch (JSONException e) {
            e.printStackTrace();
            sources = null;
          }

          // Unlike JsonVideoCallback, which accepts an empty list, this path needs at least one
          // entry before calling onResult.
          if (sources != null && !sources.isEmpty()) {

            listener.onResult(sources, true);
          } else {
            listener.onError();
          }
        }

        @Override
        public void onError(ANError anError) {
          listener.onError();
        }
      });

    } else {
      listener.onError();
    }
  }
}
