package com.alnelix.ui.downloadmanager.ui.settings.sections;

import android.net.Uri;

import androidx.preference.Preference;

import com.alnelix.data.local.entity.Animes;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.model.substitles.Subtitle;
import com.alnelix.ui.comments.CommentsAdapter;
import com.alnelix.ui.player.activities.MediaSubtitleObserver;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.viewmodels.AnimeViewModel;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.SubtitleDownloadTask;
import com.android.volley.Response;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.functions.Action;

/**
 * Shared callback; kind picks the interface in use and what target and value are:
 * 0 StoragePreferencesFragment and the folder Uri (a click on "save downloads in" opens the folder
 * chooser there), 1 MediaSubtitleObserver and its subtitles (a downloaded subtitle archive is
 * extracted), 3 SerieDetailsActivity and the media id (a deleted comment reloads the comments),
 * 4 AnimeViewModel and the anime (stores it in my list), 5 a watch-history row and its entry (the
 * rewarded ad's reward plays it), 6 the sources list and its HostPickerItem (Volley's answer to a
 * Dailymotion metadata request).
 */
public final class AddToWatchlistTask implements Preference.OnPreferenceClickListener, SubtitleDownloadTask.DownloadCallback,
        CommentsAdapter.OnCommentDeleteListener, Action, OnUserEarnedRewardListener, Response.Listener<String> {
    public final Object target;
    public final Object value;
    public final int kind;

    public AddToWatchlistTask(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        StoragePreferencesFragment fragment = (StoragePreferencesFragment) this.target;
        // The key tells the chooser's answer which preference to store the folder in.
        fragment.dirChooserBindKey = preference.getKey();
        fragment.directoryPickerLauncher.launch((Uri) this.value);
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDownloadComplete(File file) {
        try {
            ((MediaSubtitleObserver) this.target).extractSubtitles((List<Subtitle>) this.value, file);
        } catch (net.lingala.zip4j.exception.ZipException e) {
            timber.log.Timber.w(e, "Subtitle archive not read");
        }
    }

    @Override
    public void onDeleted() {
        SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
        activity.viewModel.loadComments(Integer.parseInt((String) this.value));
    }

    @Override
    public void run() {
        ((AnimeViewModel) this.target).repository.bookmarkDao.saveAnime((Animes) this.value);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((WatchHistoryAdapter.WatchHistoryViewHolder) this.target).playMedia((History) this.value);
    }

    /**
     * The metadata's "qualities" object maps a height ("auto", "380", "720", ...) to a list of
     * streams, each with a "url": every stream becomes a source labelled by its height.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(String response) {
        ArrayList<VideoSource> sources = (ArrayList<VideoSource>) this.target;
        HostPickerItem listener = (HostPickerItem) this.value;
        try {
            JSONObject qualities = new JSONObject(response).getJSONObject("qualities");
            for (Iterator<String> keys = qualities.keys(); keys.hasNext(); ) {
                String quality = keys.next();
                JSONArray streams = qualities.getJSONArray(quality);
                for (int i = 0; i < streams.length(); i++) {
                    String url = streams.getJSONObject(i).optString("url", null);
                    if (url != null) {
                        VideoSource source = new VideoSource();
                        source.label = "auto".equals(quality) ? "Auto" : quality + "p";
                        source.url = url;
                        sources.add(source);
                    }
                }
            }
        } catch (JSONException e) {
            listener.onError();
            return;
        }
        if (sources.isEmpty()) {
            listener.onError();
        } else {
            listener.onResult(com.nimbusds.jose.shaded.asm.VideoSources.sortByLabel(sources), sources.size() > 1);
        }
    }
}
