package androidx.profileinstaller;

import android.net.Uri;

import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.substitles.Subtitle2;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.SubtitleSelectObserver2;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.util.AppUtils;

import java.util.List;
import java.util.Objects;

/**
 * One runnable serving two unrelated jobs. kind picks the branch in run() and fixes how target, index and data
 * must be cast, so each constructor must store matching types.
 */
public final class SubtitleSelectTask implements Runnable {
    public final int kind;

    public final Object target;

    public final int index;

    public final Object data;

    @Override
    public final void run() {
        // Kind 0 is set only by the ProfileWriteState-based constructor and kind 1 only by the observer
        // constructor. Any nonzero value falls to the subtitle branch.
        switch (kind) {
            case 0:
                ProfileWriteState state = (ProfileWriteState) target;
                int index = this.index;
                Object payload = this.data;
                // Passes index and payload unchanged to the callback held in state.callback, on whichever
                // thread the executor runs this runnable.
                state.callback.onResultReceived(index, payload);
                break;
            default:
                SubtitleSelectObserver2 observer2 = (SubtitleSelectObserver2) target;
                List<Subtitle2> subtitles = (List<Subtitle2>) data;
                int index2 = this.index;
                Objects.requireNonNull(observer2);
                // Fixed path under the app's external files directory, built from the player's
                // package name. It is parsed as a Uri and converted to a path for the media model.
                String mySubtitle = "file:///storage/emulated/0/Android/data/" + observer2.player.getPackageName() + "/" + "files/data/1.ssa";
                // Throws IndexOutOfBoundsException if index2 is outside the subtitle list.
                String selectedItem = subtitles.get(index2).getLabel();
                observer2.player.mediaModel = MediaFactory.create(((PlayerBindings) observer2.player.getPlayerController()).getVideoUrl(), selectedItem, ((PlayerBindings) observer2.player.getPlayerController()).getSelectSubsLabel(), ((PlayerBindings) observer2.player.getPlayerController()).getMediaKey(), ((PlayerBindings) observer2.player.getPlayerController()).getMediaTitle(), String.valueOf(((PlayerBindings) observer2.player.getPlayerController()).getImageUri()), String.valueOf(((PlayerBindings) observer2.player.getPlayerController()).getPosterUrl()), String.valueOf(com.alnelix.util.UriUtils.getPath(observer2.player, Uri.parse(mySubtitle))), null, null, null, null, null, null, null, null, null, ((PlayerBindings) observer2.player.getPlayerController()).mediaDuration.get(), "srt", ((PlayerBindings) observer2.player.getPlayerController()).getEpisodeUrl(), ((PlayerBindings) observer2.player.getPlayerController()).getDownloadUrl(), ((PlayerBindings) observer2.player.getPlayerController()).bufferSize.get(), ((PlayerBindings) observer2.player.getPlayerController()).retryCount.get(), ((PlayerBindings) observer2.player.getPlayerController()).getMediaId(), null, 0.0F, ((PlayerBindings) observer2.player.getPlayerController()).getTitle(), ((PlayerBindings) observer2.player.getPlayerController()).getSubtitle(), ((PlayerBindings) observer2.player.getPlayerController()).currentSeconds.get());
                IxvaRiaMainPlayer ixvaRiaMainPlayer = observer2.player;
                // mediaModel must be assigned above before playMedia, which is handed the same
                // object read back from the player.
                ixvaRiaMainPlayer.playMedia(ixvaRiaMainPlayer.mediaModel);
                ((PlayerBindings) observer2.player.getPlayerController()).checkSubtitlesVisible();
                ((PlayerBindings) observer2.player.getPlayerController()).setSubtitlesLabel(selectedItem);
                break;
        }
    }

    public SubtitleSelectTask(ProfileWriteState state, int index, Object payload) {
        kind = 0;
        target = state;
        this.index = index;
        data = payload;
    }

    public SubtitleSelectTask(SubtitleSelectObserver2 observer, List payload, int index) {
        kind = 1;
        target = observer;
        this.data = payload;
        this.index = index;
    }
}
