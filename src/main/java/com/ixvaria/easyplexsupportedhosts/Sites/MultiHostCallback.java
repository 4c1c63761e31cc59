/*
 * Picks one of three parsers for a fetched host page by which substring the url field contains.
 * The first reads a link from the page, fetches JSON from it and, after a delay, delivers a link
 * kept in the static SourceExtractor.currentUrl; the second delegates to
 * SourceExtractor.extractFileUrl; the third unpacks an eval-packed script with PackedScript and
 * looks for an m3u8 file. Each path ends in one onError or onResult call, with true as the second
 * argument only in the delayed case.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.Utils.PackedScript;
import com.nimbusds.jose.shaded.asm.VideoSources;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiHostCallback implements StringRequestListener {

  public final String url;
  public final HostPickerItem listener;

  @Override
  public void onResponse(String response) {
    if (url.contains("dooosub")) {
      Pattern file = Pattern.compile("url:\\s*\"((?:\\\\.|[^\"\\\\])*)\"",
          Pattern.MULTILINE);
      Matcher fileMatcher = file.matcher(response);
      // This local shadows the url field, so inside this branch url means the captured link, not
      // the page address used for the branch choice.
      String url;
      if (fileMatcher.find()) {
        url = fileMatcher.group(1);
      } else {
        listener.onError();
        return;
      }
      // The captured value is treated as protocol-relative: only the scheme is added in front of
      // it.
      String fullUrl = "https:" + url;
      ANRequest.d anRequest = new ANRequest.d<>(fullUrl);
      new ANRequest<>(anRequest).getAsString(new StringRequestListener() {
        @Override
        public void onResponse(String strResponses) {
          ArrayList<VideoSource> sources = null;

          try {
            JSONObject jso = new JSONObject(strResponses);

            if (jso.has("sources")) {
              JSONArray items = jso.getJSONArray("sources");
              sources = new ArrayList<>();
              for (int i = 0; i < items.length(); i++) {
                JSONObject obj = items.getJSONObject(i);
                String src = obj.getString("file");
                String label = obj.getString("label");
                VideoSources.addSource(src, label, sources);

                // Overwritten on each pass, so the last entry wins: for files X then Y, currentUrl
                // ends as "https:" followed by Y, while addSource receives X and Y as they are.
                SourceExtractor.currentUrl = "https:" + obj.getString("file");
              }

            }
          } catch (JSONException e) {
            e.printStackTrace();
            listener.onError();
            return;
          }
          if (sources == null || sources.isEmpty()) {
            listener.onError();
            return;
          }

          // Delivery uses only currentUrl, not the sources list, and runs on the main thread 1500
          // ms later. It is skipped after a JSONException or when the reply lists no source.
          final Handler handler = new Handler(Looper.getMainLooper());
          // Deliver the last stored link after a short delay
          handler.postDelayed(() -> {
            ArrayList<VideoSource> delayedSources = new ArrayList<>();
            VideoSources.addSource(SourceExtractor.currentUrl, "Normal", delayedSources);
            listener.onResult(delayedSources, true);

          }, 1500);
        }

        @Override
        public void onError(ANError anError) {
          listener.onError();
        }
      });
    } else if (url.contains("vupload")) {
      // This branch passes one entry to onSources when extractFileUrl returns a link.
      ArrayList<VideoSource> sources = new ArrayList<>();
      // Again shadows the field; a null return leaves the list empty and leads to onError.
      String url = SourceExtractor.extractFileUrl(response);

      VideoSource videoSource = new VideoSource();
      videoSource.label = "Normal";
      videoSource.url = url;
      if (url != null) {
        sources.add(videoSource);
      }

      if (sources.isEmpty()) {
        listener.onError();
      } else {
        listener.onResult(sources, false);
      }
    } else {
      ArrayList<VideoSource> sources = null;

      // Without DOTALL the dot stops at a line break, so group(0) spans from the first "eval" to
      // the end of that line, keyword included.
      Pattern pack = Pattern.compile("eval(.*)", Pattern.MULTILINE);
      Matcher packMatcher = pack.matcher(response);
      String packedScript;
      if (packMatcher.find()) {
        packedScript = packMatcher.group(0);
      } else {
        packedScript = null;
      }

      PackedScript packedJSUnpacker = new PackedScript(packedScript);
      if (packedJSUnpacker.isPacked()) {
        String unpacked = packedJSUnpacker.unpack();

        // Group 1 is the first double-quoted file value ending in m3u8 in the unpacked script.
        Pattern file =
            Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE);
        Matcher fileMatcher = file.matcher(unpacked);

        String m3u8File;
        if (fileMatcher.find()) {
          m3u8File = fileMatcher.group(1);
        } else {
          m3u8File = null;
        }
        if (m3u8File != null && m3u8File.length() > 0) {
          sources = new ArrayList<>();
          VideoSources.addSource(m3u8File, "Normal", sources);
          // Resetting to null folds the case where addSource adds nothing into the same onError
          // path as a missing match.
          if (sources.isEmpty()) {
            sources = null;
          }
        }
      }


      if (sources != null && !sources.isEmpty()) {
        listener.onResult(sources, false);
      } else {
        listener.onError();
      }
    }

  }

  @Override
  public void onError(ANError anError) {
    listener.onError();
  }

  public MultiHostCallback(String url, HostPickerItem listener) {
    this.url = url;
    this.listener = listener;
  }
}
