package com.alnelix.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Episode links on outside video hosts (vudeo, vidmoly), resolved through HostPicker from the series screen. */
@RunWith(RobolectricTestRunner.class)
public class HostLinksJobTest {

    private static SerieDetailsActivity openCornerShop() {
        AppRun.signInAndStart("alice@example.com", "alice-pass");
        Media serie = new Media();
        serie.setId("12");
        SerieDetailsActivity screen = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent().putExtra("movie", serie)).setup().get();
        RecyclerView episodes = screen.binding.similarRecycler;
        AppRun.waitUntil(() -> episodes.getChildCount() > 0);
        return screen;
    }

    /** Touches the first episode's card and picks the server of this name in the list it shows. */
    private static Dialog playFirstEpisodeOn(SerieDetailsActivity screen, String server) {
        screen.binding.similarRecycler.getChildAt(0).findViewById(R.id.cardView).performClick();
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        pick(servers, server);
        return servers;
    }

    private static void pick(AlertDialog dialog, String label) {
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no item " + label);
    }

    private static String playedUrl(SerieDetailsActivity screen) {
        AppRun.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), play.getComponent().getClassName());
        return ((MediaFactory) play.getSerializableExtra("ixvaria_media_key")).getMediaUrl();
    }

    @Test
    public void anEpisodeOnTwoHostsPlaysTheStreamsTheirPagesHold() {
        SerieDetailsActivity screen = openCornerShop();

        Dialog servers = playFirstEpisodeOn(screen, "Vudeo");
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != servers);
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, qualities.getListView().getAdapter().getCount());
        pick(qualities, "Normal");
        assertEquals("https://cdn.vudeo.net/mp4/vd1211/video.mp4", playedUrl(screen));

        playFirstEpisodeOn(screen, "Vidmoly");
        assertEquals("https://cdn.vidmoly.to/hls/vm1211/master.m3u8", playedUrl(screen));
    }

    @Test
    public void aHostPageWithoutItsVideoTellsOfTheError() {
        SerieDetailsActivity screen = openCornerShop();
        playFirstEpisodeOn(screen, "Vidmoly (removed)");
        AppRun.waitUntil(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
