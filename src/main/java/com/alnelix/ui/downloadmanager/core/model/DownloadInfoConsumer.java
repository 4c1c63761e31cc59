/*
 * Wraps callbacks from RxJava, Play services ads and tasks, ExoPlayer listener sets and a subtitle
 * downloader as target-value-type triples; most of them cast target and value and call one method.
 * accept carries the real logic: for a freshly loaded DownloadInfo of a DownloadManager2 it may
 * show a notification, ask DownloadService to move a finished file, and tell listeners to update.
 * For a download with a checksum it then reloads the info on the io scheduler and passes it to
 * InfoStatusConsumer type 1 for verification, with InfoErrorConsumer type 2 handling errors. Type
 * selects branches only in onDownloadComplete, invoke and onUserEarnedReward.
 */
package com.alnelix.ui.downloadmanager.core.model;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.local.entity.Stream;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.substitles.Subtitle;
import com.alnelix.ui.animes.AnimeFunctionHolder;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.core.settings.DownloadSettings;
import com.alnelix.ui.downloadmanager.service.DownloadService;
import com.alnelix.ui.home.adapters.EpisodesAdapter2;
import com.alnelix.ui.player.activities.EpisodeSubtitleObserver;
import com.alnelix.ui.player.activities.MediaSubtitleObserver;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.viewmodels.StreamingDetailViewModel;
import com.alnelix.util.SubtitleDownloadTask;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.util.Objects;
import java.util.UUID;

import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;

public final class DownloadInfoConsumer implements Consumer, OnUserEarnedRewardListener, SubtitleDownloadTask.DownloadCallback,
        Action, ListenerSet.Event, OnCompleteListener {
    public final int type;
    public final Object target;
    public final Object value;

    public DownloadInfoConsumer(Object obj, Object obj2, int i2) {
        this.type = i2;
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public void accept(Object obj) {
        // accept ignores type: target must be a DownloadManager2 and value the UUID of the
        // download.
        DownloadManager2 downloadManager2 = (DownloadManager2) this.target;
        UUID uuid = (UUID) this.value;
        DownloadInfo downloadInfo = (DownloadInfo) obj;
        // A null info skips status handling and checksum verification, but listeners still receive
        // onUpdate.
        if (downloadInfo != null) {
            int status = downloadInfo.statusCode;
            // Status 194 or 195 only shows a notification; 200 may start a move; any other code
            // goes straight to the listener update.
            if (status != 194 && status != 195) {
                if (status == 200) {
                    DownloadSettings settings = downloadManager2.settings;
                    // The move is opt-in, because the preference reads as false when it was never
                    // set.
                    if (settings.getPreferences().getBoolean(settings.getContext().getString(R.string.pref_key_move_after_download), false)) {
                        Uri uri = Uri.parse(downloadManager2.settings.getMoveAfterDownloadPath());
                        if (uri != null) {
                            // The move is requested as a parameter change: DownloadService gets
                            // ACTION_CHANGE_PARAMS with the download id and a ChangeableParams
                            // whose dirPath is the configured folder.
                            ChangeableParams params = new ChangeableParams();
                            params.dirPath = uri;
                            UUID id = downloadInfo.id;
                            Intent intent = new Intent(downloadManager2.context, DownloadService.class);
                            intent.setAction("com.alnelix.ui.downloadmanager.service.ACTION_CHANGE_PARAMS");
                            intent.putExtra("download_id", id);
                            intent.putExtra("params", params);
                            downloadManager2.context.startService(intent);
                        }
                    }
                }
            } else {
                DownloadNotifier.showNotification(downloadManager2.context, downloadInfo);
            }
        }
        // hasListeners guards the loop, and null entries are skipped.
        if (downloadManager2.hasListeners()) {
            for (DownloadListener downloadListener : downloadManager2.listeners) {
                if (downloadListener != null) {
                    downloadListener.onUpdate();
                }
            }
        }
        // A download with a checksum is verified once its info has been reloaded
        if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.checksum)) {
            io.reactivex.disposables.CompositeDisposable disposables = downloadManager2.disposables;
            // Single.filter returns a Maybe, so when DOWNLOAD_INFO_FILTER rejects the reloaded
            // info the observer completes through EMPTY_ACTION and no verification happens.
            io.reactivex.Single infoSource = downloadManager2.repository.getInfoById(uuid).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            AnimeFunctionHolder filter = AnimeFunctionHolder.DOWNLOAD_INFO_FILTER;
            // InfoStatusConsumer type 1 verifies the checksum and stores the outcome;
            // InfoErrorConsumer type 2 logs a failed lookup and calls onUpdate.
            InfoStatusConsumer onSuccess = new InfoStatusConsumer(downloadManager2, 1);
            InfoErrorConsumer onError = new InfoErrorConsumer(downloadManager2, uuid, 2);
            io.reactivex.internal.operators.maybe.MaybeCallbackObserver observer = new io.reactivex.internal.operators.maybe.MaybeCallbackObserver<>(onSuccess, onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION);
            Objects.requireNonNull(observer, "observer is null");
            // NullPointerException passes through unchanged; any other Throwable goes to
            // LibraryHelpers.throwIfFatal and is then wrapped as the cause of a new
            // NullPointerException.
            try {
                infoSource.filter(filter).subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                androidx.appcompat.LibraryHelpers.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
            // Adding the observer to the manager's CompositeDisposable means clearing or disposing
            // that container cancels a lookup still in flight.
            disposables.add(observer);
        }
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException {
        // Type 2 expects a MediaSubtitleObserver target, and any other type an
        // EpisodeSubtitleObserver; both extract the downloaded file for the subtitle in value.
        switch (this.type) {
            case 2:
                ((MediaSubtitleObserver) this.target).extractSubtitle((Subtitle) this.value, file);
                return;
            default:
                ((EpisodeSubtitleObserver) this.target).extractSubtitle((Subtitle) this.value, file);
                return;
        }
    }

    /**
     * The Task is never read, so the stored Intent goes to the service's a whether the task
     * succeeded or failed.
     */
    @Override
    public void onComplete(Task task) {
        ((EnhancedIntentService) this.target).a((Intent) this.value);
    }

    /**
     * Ignores type: target must be a StreamingDetailViewModel and value the Stream to remove.
     */
    @Override
    public void run() {
        ((StreamingDetailViewModel) this.target).dataRepository.removeStream((Stream) this.value);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            case 6:
                // Type 6 pairs the event time with TracksInfo; any other type expects an Exception
                // in value.
                DefaultAnalyticsCollector.A((AnalyticsListener.EventTime) this.target, (TracksInfo) this.value, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.p0((AnalyticsListener.EventTime) this.target, (Exception) this.value, (AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The RewardItem is not read: type 1 opens the episode in value through the ad holder, and
        // any other type selects a stream for the Media in value and plays it.
        switch (this.type) {
            case 1: {
                EpisodesAdapter2.AdViewHolder adViewHolder = (EpisodesAdapter2.AdViewHolder) this.target;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.value;
                adViewHolder.openEpisode(latestEpisodes);
                return;
            }
            default: {
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                Media media = (Media) this.value;
                streamingetailsActivity.selectStreamAndPlay(media);
                return;
            }
        }
    }
}
