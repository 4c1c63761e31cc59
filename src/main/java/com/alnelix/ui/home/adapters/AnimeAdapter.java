package com.alnelix.ui.home.adapters;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.HostPicker;

import java.util.ArrayList;

/**
 * What an anime row of the home screen shares with its holders: the screen, the settings, the ad
 * state (web-view ad timer, AdMob rewarded ad). AnimeMediaObserver plays a loaded anime through
 * the holder after the premium and ad checks; SourcesCallback plays a stream resolved on its host.
 */
public class AnimeAdapter {
    public Context context;
    /** Read for the premium check (androidx.mediarouter.media.r.d). */
    public Context appContext;
    public SessionManager settingsManager;
    public SessionManager2 sessionManager2;
    public CountDownTimer countDownTimer;
    public boolean webViewLoaded;
    public RewardedAd admobRewardedAd;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        /** Read by the web-view ad timer only (state before an ad). */
        public static final int DEFAULT_STATE = 0;
        public final AnimeAdapter adapter = AnimeAdapter.this;

        public ViewHolder(View view) {
            super(view);
        }

        /** Plays the anime's first stream, once the premium and ad checks passed. */
        public void playMedia(Media media) {
            if (media.getVideos() == null || media.getVideos().isEmpty()) {
                DialogUtils.showNoStreamDialog(adapter.context);
                return;
            }
            StreamLink link = media.getVideos().get(0);
            AppUtils.startStream(adapter.context, link.getLink(), media, link);
        }

        /** The free user's play: the AdMob rewarded ad, then the anime plays on the reward. */
        public static void loadRewardedAd(ViewHolder holder, Media media, String type) {
            if (holder.adapter.admobRewardedAd == null) {
                Toast.makeText(holder.adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                return;
            }
            holder.adapter.admobRewardedAd.show((android.app.Activity) holder.adapter.context, rewardItem -> holder.playMedia(media));
        }

        /** Plays a resolved source of the anime's stream at position. */
        public static void startStream(ViewHolder holder, Media media, String url, String label, int position) {
            AppUtils.startStream(holder.adapter.context, url, media, media.getVideos().get(position));
        }

        /** Receives the sources the host picker resolved for the anime's stream at position. */
        public final class SourcesCallback implements HostPicker.HostPickerItem {
            public final ViewHolder holder = ViewHolder.this;
            public final Media media;
            public final int position;

            public SourcesCallback(Media media, int position) {
                this.media = media;
                this.position = position;
            }

            @Override
            public void onResult(ArrayList<VideoSource> sources, boolean multiple) {
                if (sources == null || sources.isEmpty()) {
                    onError();
                } else if (multiple) {
                    CharSequence[] labels = new CharSequence[sources.size()];
                    for (int i = 0; i < sources.size(); i++) {
                        labels[i] = sources.get(i).label;
                    }
                    new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme)
                            .setTitle(holder.adapter.context.getString(R.string.select_qualities))
                            .setCancelable(true)
                            .setItems(labels, (dialog, which) -> startStream(holder, media, sources.get(which).url, sources.get(which).label, position))
                            .show();
                } else {
                    startStream(holder, media, sources.get(0).url, sources.get(0).label, position);
                }
            }

            @Override
            public void onError() {
                Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
