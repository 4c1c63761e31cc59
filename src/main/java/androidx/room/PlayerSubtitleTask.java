/*
 * Runs one task picked by an int kind, casting target and argument to the types that branch
 * expects, so a mismatched pair throws ClassCastException only when run() executes. Kinds 1 and 2
 * point the player's subtitle at a local file, rebuild its media model from the player
 * controller's current values, apply it and update the subtitle label. Kind 3 finishes a scheduled
 * job. Kinds 0 and 4 to 9 forward to a callback or static helpers, and every other kind falls
 * through to the default call.
 */
package androidx.room;

import android.app.job.JobParameters;
import android.content.Context;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.substitles.Subtitle;
import com.alnelix.data.model.substitles.Subtitle2;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.SubtitleObserver;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.util.AppUtils;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.common.collect.ImmutableMap;
import com.my.target.l8;
import com.ogury.ed.internal.cp;
import com.ogury.ed.internal.ma;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PlayerSubtitleTask implements Runnable {
    // selects the task that run() performs
    public final int kind;
    /**
     * The object each branch acts on; its required type depends on kind.
     */
    public final Object target;
    /**
     * The value passed to that object's call: a list of subtitles for kind 1, a Subtitle for kind
     * 2, job parameters for kind 3, and so on.
     */
    public final Object argument;

    /**
     * The int comes last, after target and argument, and is stored unchecked; any value outside
     * 0..9 selects the default branch.
     */
    public PlayerSubtitleTask(Object target, Object argument, int type) {
        this.kind = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // target must be a QueryCallbackHolder whose callback is already set, or this
                // throws NullPointerException.
                Function0 callback = ((QueryCallbackHolder) target).callback;
                Collections.emptyList();
                callback.invoke();
                return;
            case 1:
                // A null target passes the cast; the requireNonNull below turns it into a
                // NullPointerException before any field is read.
                IxvaRiaMainPlayer.SubtitlesObserver subtitleDownloadHandler = (IxvaRiaMainPlayer.SubtitlesObserver) target;
                List langsList2 = (List) argument;
                Objects.requireNonNull(subtitleDownloadHandler);

                // Kind 1 always uses the .srt extension and base name 1, under the files/data
                // folder of this app's package directory, whatever the chosen language.
                String subsMediaLocal = "file:///storage/emulated/0/Android/data/" + subtitleDownloadHandler.this$0.getPackageName()+"/files/data/"+ 1 + ".srt";
                // Only the first entry is used and it must be a Subtitle2; an empty list throws
                // IndexOutOfBoundsException.
                String subtitleLang = ((Subtitle2) langsList2.get(0)).getLang();
                // Builds the model with the chosen language in the second slot, the raw file URI
                // as the subtitle path and nine nulls after it, with "srt" as the type. No
                // Integer.parseInt runs here, so a non-numeric aspect-ratio label cannot fail this
                // branch. Every value goes through getPlayerController(), which must return a
                // PlayerBindings.
                subtitleDownloadHandler.this$0.mediaModel = MediaFactory.create(((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).getVideoUrl(),subtitleLang,((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).getSelectSubsLabel(),((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).getMediaKey(),((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).getMediaTitle(),String.valueOf(((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).getImageUri()),String.valueOf(((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).getPosterUrl()),subsMediaLocal,null,null,null,null,null,null,null,null,null,((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).mediaDuration.get(),"srt",((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).getEpisodeUrl(),((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).getDownloadUrl(),((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).bufferSize.get(),((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).retryCount.get(),((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).getMediaId(),((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).getMediaType(),((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).volume.get(),((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).getTitle(),((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).getSubtitle(),((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).currentSeconds.get());

                // The model is applied before visibility is checked and the label set, the same
                // order that kind 2 uses.
                subtitleDownloadHandler.this$0.updateMedia(subtitleDownloadHandler.this$0.mediaModel);
                ((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).checkSubtitlesVisible();
                ((PlayerBindings) subtitleDownloadHandler.this$0.getPlayerController()).setSubtitlesLabel(subtitleLang);

                return;
            case 2:
                SubtitleObserver subtitleObserver = (SubtitleObserver) target;
                final Subtitle subtitleLanguages = (Subtitle) argument;
                Objects.requireNonNull(subtitleObserver);

                // Only "ass" and "vtt" get their own extension; any other type, including null or
                // empty, falls to the .srt branch below.
                if (subtitleLanguages.getType() != null && !subtitleLanguages.getType().isEmpty() && subtitleLanguages.getType().equals("ass")) {
                    subtitleObserver.player.subtitlePath = "file:///storage/emulated/0/Android/data/" + subtitleObserver.player.getPackageName() + "/files/data/" + 1 + ".ass";
                } else if (subtitleLanguages.getType() != null && !subtitleLanguages.getType().isEmpty() && subtitleLanguages.getType().equals("vtt")) {
                    subtitleObserver.player.subtitlePath = "file:///storage/emulated/0/Android/data/" + subtitleObserver.player.getPackageName() + "/files/data/" + 1 + ".vtt";
                } else {
                    subtitleObserver.player.subtitlePath = "file:///storage/emulated/0/Android/data/" + subtitleObserver.player.getPackageName() + "/files/data/" + 1 + ".srt";
                }

                // Unlike kind 1, the path goes through UriUtils.getPath and the second slot takes
                // the up-next title. Integer.parseInt throws NumberFormatException if the
                // aspect-ratio label is not a whole number; subtitlePath has then already been
                // changed, but no model is applied.
                subtitleObserver.player.mediaModel = MediaFactory.create(((PlayerBindings) subtitleObserver.player.getPlayerController()).getVideoUrl(),((PlayerBindings) subtitleObserver.player.getPlayerController()).getUpNextTitle(),((PlayerBindings) subtitleObserver.player.getPlayerController()).getSelectSubsLabel(),((PlayerBindings) subtitleObserver.player.getPlayerController()).getMediaKey(),((PlayerBindings) subtitleObserver.player.getPlayerController()).getMediaTitle(),String.valueOf(((PlayerBindings) subtitleObserver.player.getPlayerController()).getImageUri()),String.valueOf(((PlayerBindings) subtitleObserver.player.getPlayerController()).getPosterUrl()),String.valueOf(com.alnelix.util.UriUtils.getPath(subtitleObserver.player,Uri.parse(subtitleObserver.player.subtitlePath))) , Integer.parseInt(((PlayerBindings) subtitleObserver.player.getPlayerController()).getAspectRatio()),((PlayerBindings) subtitleObserver.player.getPlayerController()).getEpisodeNumber(),((PlayerBindings) subtitleObserver.player.getPlayerController()).getEpisodeName(),((PlayerBindings) subtitleObserver.player.getPlayerController()).getStreamType(),((PlayerBindings) subtitleObserver.player.getPlayerController()).getSeasonNumber(),((PlayerBindings) subtitleObserver.player.getPlayerController()).getMediaYear(),((PlayerBindings) subtitleObserver.player.getPlayerController()).bufferedPercent.get(),((PlayerBindings) subtitleObserver.player.getPlayerController()).getEpisodeName(),((PlayerBindings) subtitleObserver.player.getPlayerController()).getSelectedSeason(),((PlayerBindings) subtitleObserver.player.getPlayerController()).mediaDuration.get(),subtitleLanguages.getType(),((PlayerBindings) subtitleObserver.player.getPlayerController()).getEpisodeUrl(),((PlayerBindings) subtitleObserver.player.getPlayerController()).getDownloadUrl(),((PlayerBindings) subtitleObserver.player.getPlayerController()).bufferSize.get(),((PlayerBindings) subtitleObserver.player.getPlayerController()).retryCount.get(),((PlayerBindings) subtitleObserver.player.getPlayerController()).getMediaId(),((PlayerBindings) subtitleObserver.player.getPlayerController()).getMediaType(),((PlayerBindings) subtitleObserver.player.getPlayerController()).volume.get(),((PlayerBindings) subtitleObserver.player.getPlayerController()).getTitle(),((PlayerBindings) subtitleObserver.player.getPlayerController()).getSubtitle(),((PlayerBindings) subtitleObserver.player.getPlayerController()).currentSeconds.get());

                subtitleObserver.player.updateMedia(subtitleObserver.player.mediaModel);
                ((PlayerBindings) subtitleObserver.player.getPlayerController()).checkSubtitlesVisible();

                // The panel closes before the label is set to this subtitle's language, so the
                // last visible step is the label update.
                subtitleObserver.player.playerCallback.closeSubtitlePanel();
                ((PlayerBindings) subtitleObserver.player.getPlayerController()).setSubtitlesLabel(subtitleLanguages.getLang());
                return;
            case 3:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // The false passed to jobFinished asks the platform not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 4:
                // Kinds 4 to 9 each forward target and argument to one static call; each pair must
                // match the cast types shown.
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument);
                return;
            case 5:
                ImaServerSideAdInsertionMediaSource.d((ImaServerSideAdInsertionMediaSource) target, (AdPlaybackState) argument);
                return;
            case 6:
                DownloadHelper.g((DownloadHelper) target, (DownloadHelper.Callback) argument);
                return;
            case 7:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) target, (ImmutableMap) argument);
                return;
            case 8:
                l8.a((l8) target, (Context) argument);
                return;
            case 9:
                com.my.tracker.obfuscated.q.c((com.my.tracker.obfuscated.q) target, (ReferrerDetails) argument);
                return;

            // Any kind outside 0 to 9, including negative values, lands here, so target and
            // argument must be a cp and an ma.
            default:
                cp.d((cp) target, (ma) argument);
                return;
        }
    }
}
