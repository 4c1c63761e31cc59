/*
 * Runs one of five deferred actions as a Runnable, chosen by the kind code fixed at construction.
 * The three Object slots carry whatever that action needs and are cast in run(), so a mismatched
 * slot fails with ClassCastException only when the task runs, not when it is built. Kind 0 reads a
 * query's SQL and then fires a stored callback. Kind 1 points a subtitle adapter at a local
 * subtitle file and rebuilds the player's media model around it. Kinds 2 and 3 forward to static
 * helpers, and any other kind goes to b(); since every field is final, one instance always repeats
 * the same action.
 */
package androidx.room;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.adapters.SubtitleAdapter;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.util.AppUtils;
import com.android.billingclient.api.BillingResult;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.q8;
import com.my.tracker.campaign.CampaignService;
import com.my.tracker.obfuscated.l0;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Dispatches on kind; each branch casts target, argument and extra to its own types, so the constructor arguments
 * must match the type chosen.
 */
public final class SubtitleAdapterTask implements Runnable {
    // selects the task that run() performs
    public final int kind;
    /**
     * The receiver or first argument of the chosen action; its required type depends on kind, and
     * in kind 2 it is a plain String.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * The kind code comes last, after the three slots, so callers pass it as the fourth argument;
     * nothing is checked or cast here, so bad slots surface only in run().
     */
    public SubtitleAdapterTask(Object target, Object argument, Object extra, int type) {
        this.kind = type;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Same steps as case 0 in EventDispatchTask: b() on the statement first, then the callback; extra must be
            // a non-null BindArgsHolder.
            case 0: {
                // All casts happen before any call, so a wrong slot type throws before the query
                // is touched. If extra is null, reading bindArgs below throws NullPointerException
                // after getSql() has run but before the callback is invoked.
                QueryCallbackHolder databaseHolder = (QueryCallbackHolder) this.target;
                androidx.sqlite.db.SupportSQLiteQuery statement = (androidx.sqlite.db.SupportSQLiteQuery) this.argument;
                BindArgsHolder items = (BindArgsHolder) extra;
                Function0 callback = databaseHolder.callback;
                statement.getSql();
                ArrayList arrayList = items.bindArgs;
                // The callback is invoked last and takes no arguments, so it receives neither the
                // SQL text nor the bind list.
                callback.invoke();
                return;
            }
            case 1: {
                SubtitleAdapter.ViewHolder viewHolder = (SubtitleAdapter.ViewHolder) this.target;
                String subtitleType = (String) this.argument;
                String titlesLabel = (String) extra;

                final int adapterPosition = viewHolder.getBindingAdapterPosition();

                Objects.requireNonNull(viewHolder);
                // Picks the file extension: "ass" gives .ass, "vtt" gives .vtt, and null, empty or
                // any other value, such as "srt" or "ASS", falls through to .srt because equals is
                // case-sensitive. The file name is always 1, so for package p and "vtt" the URI
                // ends in /Android/data/p/files/data/1.vtt, and each pick overwrites the adapter's
                // subtitleUri.
                if (subtitleType != null && !subtitleType.isEmpty() && subtitleType.equals("ass")) {
                    viewHolder.adapter.subtitleUri = "file:///storage/emulated/0/Android/data/" + viewHolder.adapter.context.getPackageName() + "/files/data/" + 1 + ".ass";
                } else if (subtitleType != null && !subtitleType.isEmpty() && subtitleType.equals("vtt")) {
                    viewHolder.adapter.subtitleUri = "file:///storage/emulated/0/Android/data/" + viewHolder.adapter.context.getPackageName() + "/files/data/" + 1 + ".vtt";
                } else {
                    viewHolder.adapter.subtitleUri = "file:///storage/emulated/0/Android/data/" + viewHolder.adapter.context.getPackageName() + "/files/data/" + 1 + ".srt";
                }

                // Media key "0" with a non-null subtitle type takes the first branch; a null
                // subtitle type takes the else branch even when the key is "0". The adapter's
                // context must be an IxvaRiaMainPlayer and its controller a PlayerBindings, or
                // these casts throw ClassCastException.
                if (((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaKey().equals("0") && subtitleType != null) {

                    // Puts titlesLabel in the second slot of the new model and leaves several
                    // later slots null; the subtitle path it passes is the one UriUtils.getPath
                    // resolves from the file URI set above, turned to text with String.valueOf.
                    viewHolder.adapter.mediaModel = MediaFactory.create(((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getVideoUrl(), titlesLabel, ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getSelectSubsLabel(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaKey(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaTitle(), String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getImageUri()), String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getPosterUrl()), String.valueOf(com.alnelix.util.UriUtils.getPath(viewHolder.adapter.context, Uri.parse(viewHolder.adapter.subtitleUri))), null, null, null, null, null, null, null, null, ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getSelectedSeason(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).mediaDuration.get(), subtitleType, ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getEpisodeUrl(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getDownloadUrl(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).bufferSize.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).retryCount.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaId(), null, ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).volume.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getTitle(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getSubtitle(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).currentSeconds.get());

                    ((IxvaRiaMainPlayer) viewHolder.adapter.context).updateMedia(viewHolder.adapter.mediaModel);
                    ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).checkSubtitlesVisible();
                    // As in the other branch, the panel closes only after the player has received
                    // the new model and rechecked subtitle visibility, and titlesLabel is stored
                    // as the shown label last.
                    viewHolder.adapter.player.closeSubtitlePanel();
                    ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).setSubtitlesLabel(titlesLabel);

                } else {
                    // Here the second slot takes the up-next title instead of titlesLabel, and the
                    // aspect ratio text goes through Integer.parseInt, so a null or non-numeric
                    // value throws NumberFormatException before the assignment, leaving mediaModel
                    // at its old value and the player untouched.
                    viewHolder.adapter.mediaModel = MediaFactory.create(((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getVideoUrl(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getUpNextTitle(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getSelectSubsLabel(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaKey(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaTitle(), String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getImageUri()), String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getPosterUrl()), String.valueOf(com.alnelix.util.UriUtils.getPath(viewHolder.adapter.context, Uri.parse(viewHolder.adapter.subtitleUri))), Integer.parseInt(((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getAspectRatio()), null, ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getEpisodeName(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaYear(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getSeasonNumber(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaYear(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).bufferedPercent.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getEpisodeName(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getSelectedSeason(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).mediaDuration.get(), subtitleType, ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getEpisodeUrl(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getDownloadUrl(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).bufferSize.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).retryCount.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaId(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaType(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).volume.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getTitle(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getSubtitle(), ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).currentSeconds.get());

                    ((IxvaRiaMainPlayer) viewHolder.adapter.context).updateMedia(viewHolder.adapter.mediaModel);
                    ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).checkSubtitlesVisible();
                    viewHolder.adapter.player.closeSubtitlePanel();
                    ((PlayerBindings) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).setSubtitlesLabel(titlesLabel);
                }

                return;
            }
            case 2: {
                // Unlike the other branches, target holds a String here, not the object being called
                // on.
                q8.a((String) this.target, (NativePromoBanner) this.argument, (Context) this.extra);
                return;
            }

            case 3: {
                // extra must be a Runnable; it is passed on with the service and the string.
                CampaignService.a((CampaignService) this.target, (String) this.argument, (Runnable) this.extra);
                return;
            }

            // Any kind outside 0 to 3, including negative values, lands here.
            default: {
                b();
                return;
            }
        }

    }


    /**
     * Requires target, argument and extra to be an l0, a BillingResult and a List; other values throw
     * ClassCastException.
     */
    private final void b() {
        // Passes all three slots to l0.a unchanged; the target is handed over as an argument
        // rather than being called on.
        l0.a((l0) this.target, (BillingResult) this.argument, (List) this.extra);
    }
}
