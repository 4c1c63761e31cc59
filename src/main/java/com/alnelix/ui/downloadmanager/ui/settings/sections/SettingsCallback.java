/*
 * Gathers several unrelated callbacks into one class that holds an owner, a payload and an int
 * kind; each interface method casts owner and payload to the types it needs. A caller must pass
 * objects that match the interface through which the instance will be called, or the cast throws
 * ClassCastException when the callback runs. The kind value is read as a selector in invoke and as
 * a list index in onDownloadComplete.
 */
package com.alnelix.ui.downloadmanager.ui.settings.sections;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.Settings;

import androidx.preference.Preference;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.substitles.Subtitle2;
import com.alnelix.ui.downloadmanager.core.filter.DownloadFilters;
import com.alnelix.ui.downloadmanager.core.settings.AppSettings;
import com.alnelix.ui.downloadmanager.core.settings.DownloadSettings;
import com.alnelix.ui.player.activities.SubtitleSelectObserver2;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.util.SubtitleDownloadTask;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.List;
import java.util.Objects;

public final class SettingsCallback implements Preference.OnPreferenceClickListener, VideoListener, ListenerSet.Event, Continuation, SubtitleDownloadTask.DownloadCallback , SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * The three values are stored unchecked; type agreement with the method later triggered rests
     * with the caller.
     */
    public SettingsCallback(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // androidx.preference.Preference.d
    public final boolean onPreferenceClick(Preference preference) {
        GeneralSettingsFragment fragment = (GeneralSettingsFragment) this.owner;
        int index = GeneralSettingsFragment.index;
        Objects.requireNonNull(fragment);
        Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
        intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
        intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
        intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
        intent.putExtra("android.intent.extra.ringtone.DEFAULT_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
        String ringtoneString = ((DownloadSettings) ((AppSettings) this.payload)).getNotifySound();
        // A null stored sound preselects the default notification URI, an empty string passes a
        // null existing URI, and any other string is parsed as a Uri.
        if (ringtoneString != null) {
            if (ringtoneString.length() == 0) {
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", (Parcelable) null);
            } else {
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(ringtoneString));
            }
        } else {
            intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
        }
        fragment.ringtonePickerLauncher.launch(intent);
        return true;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        Uploader uploader = (Uploader) this.owner;
        TransportContext transportContext = (TransportContext) this.payload;
        int attemptNumber = this.kind;
        // The served Uploader reschedules the next attempt itself; its work scheduler is private there.
        return null;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        Context context = (Context) this.owner;
        Intent intent = (Intent) this.payload;
        Object object = FcmBroadcastProcessor.c;
        return (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) ? FcmBroadcastProcessor.a(context, intent).continueWith(Runnable::run, DownloadFilters.VARIANT_14) : task;
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.VideoListener
    public void onVideoCompleted() {
        ((StreamingetailsActivity) this.owner).selectStreamAndPlay((Media) this.payload);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        switch (this.kind) {
            case 2:
                DefaultAnalyticsCollector.B((AnalyticsListener.EventTime) this.owner, (PlaybackException) this.payload, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.C((AnalyticsListener.EventTime) this.owner, (MediaLoadData) this.payload, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // com.alnelix.util.SubtitleDownloadTask.DownloadCallback
    public void onDownloadComplete(File file) throws ZipException {
        SubtitleSelectObserver2 observer = (SubtitleSelectObserver2) this.owner;
        List subtitles = (List) this.payload;
        int i = this.kind;
        Objects.requireNonNull(observer);
        Log.i("IxvaRiaMainPlayer", "file download completed");
        // Opens "subs.zip" relative to the working directory and looks up an entry named by the
        // player's external files path plus "/subs.zip". If that entry exists, it is removed and
        // nothing is extracted.
        ZipFile zFile = new ZipFile("subs.zip");
        FileHeader fileHeader = zFile.getFileHeader(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        if (fileHeader != null) {
            zFile.removeFile(fileHeader);
        } else if ("srt".equals(((Subtitle2) subtitles.get(i)).getType())) {
            new ZipFile(file).extractFile(((Subtitle2) subtitles.get(i)).getFileName(), String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
            Log.i("IxvaRiaMainPlayer", "file unzip completed");
        } else if ("vtt".equals(((Subtitle2) subtitles.get(i)).getType())) {
            new ZipFile(file).extractFile(((Subtitle2) subtitles.get(i)).getFileName(), String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
            Log.i("IxvaRiaMainPlayer", "file unzip completed");
        } else if ("ssa".equals(((Subtitle2) subtitles.get(i)).getType())) {
            new ZipFile(file).extractFile(((Subtitle2) subtitles.get(i)).getFileName(), String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ssa");
            Log.i("IxvaRiaMainPlayer", "file unzip completed");
        }
    }
}
