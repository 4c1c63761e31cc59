/*
 * Robolectric tests of playing episodes whose links sit on outside video hosts. A history row or a
 * featured page's play action shows a server dialog; the test picks a server by its label, picks a
 * quality when the host offers several, and reads the media URL from the intent that starts
 * IxvaRiaMainPlayer. The helpers chain together: homeWithCornerShopEpisode seeds the history row,
 * playOn touches it and picks a server, pick selects a dialog item by its text, and playedUrl
 * waits for and consumes the player intent. Each dialog appears after an asynchronous fetch, so
 * every step waits for ShadowDialog's latest dialog to change.
 */
package com.alnelix.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Episode links on outside video hosts (vudeo, vidmoly), resolved through HostPicker when the
 * home screen's continue-watching row plays the episode again (series 12, episode 1211). The row
 * is a history entry without a kept link, so the episode's servers are fetched anew.
 */
@RunWith(RobolectricTestRunner.class)
public class HostLinksJobTest {

    private static BaseActivity homeWithCornerShopEpisode() {
        BaseActivity main = AppRun.openHome();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        History episode = new History("1211", "12", null, "The Corner Shop : S01E1 : Episode 1", null, null);
        // type and episodeTmdb are not set through this constructor, so they are assigned
        // afterwards, before the insert.
        episode.type = "1";
        episode.episodeTmdb = "201211";
        // The entry is written straight into the fragment's historyDao. The test then waits until
        // sliderList shows exactly that one row.
        home.mediaRepository.historyDao.insertHistory(episode);
        RecyclerView history = home.binding.sliderList;
        AppRun.waitUntil(() -> history.getChildCount() == 1);
        return main;
    }

    /** Touches the history row and picks the server of this name in the list that it shows. */
    private static Dialog playOn(BaseActivity main, String server) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The dialog that was latest before the click is kept, so the wait can spot the new server
        // dialog by identity.
        Dialog before = ShadowDialog.getLatestDialog();
        // The click goes to the row's cardView, not the row view itself.
        home.binding.sliderList.getChildAt(0).findViewById(R.id.cardView).performClick();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        pick(servers, server);
        return servers;
    }

    private static void pick(AlertDialog dialog, String label) {
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched on their String.valueOf text, so a label must equal the shown text
            // exactly, and the first match wins.
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // With a null view and an id equal to the position, performItemClick calls the
                // dialog's item listener as a tap would.
                list.performItemClick(null, i, i);
                return;
            }
        }
        // Reached only when no item matches, and the error names the missing label.
        throw new AssertionError("no item " + label);
    }

    private static String playedUrl(BaseActivity main) {
        AppRun.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), play.getComponent().getClassName());
        // The URL comes from the MediaFactory passed as a Serializable under
        // IxvaRiaMainPlayer.MEDIA_KEY.
        return ((MediaFactory) play.getSerializableExtra(IxvaRiaMainPlayer.MEDIA_KEY)).getMediaUrl();
    }

    @Test
    public void anEpisodeOnTwoHostsPlaysTheStreamsTheirPagesHold() {
        BaseActivity main = homeWithCornerShopEpisode();

        Dialog servers = playOn(main, "Vudeo");
        // Picking this server leads to a second dialog listing qualities; the wait finds it by
        // comparing against the server dialog.
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != servers);
        ListAdapter qualities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
        assertEquals(2, qualities.getCount());
        // Joining items 0 and 1 checks both labels and their order in one assertion: "HLS" first,
        // then "Normal".
        assertEquals("HLS Normal", qualities.getItem(0) + " " + qualities.getItem(1));
        pick((AlertDialog) ShadowDialog.getLatestDialog(), "Normal");
        assertEquals("https://cdn.vudeo.net/mp4/vd1211/video.mp4", playedUrl(main));

        // The second host shows no quality dialog: picking it starts the player straight away with
        // its playlist URL.
        playOn(main, "Vidmoly");
        assertEquals("https://cdn.vidmoly.to/hls/vm1211/master.m3u8", playedUrl(main));
    }

    /**
     * Plays the serie 12 from a featured page, as the page's play button plays the serie it loaded
     * (the sample's featured serie has no host links), and picks the server of this name.
     */
    private static void playFromFeaturedOn(BaseActivity main, String server) {
        // FeaturedFavouriteJobTest.featuredPage returns a view from the featured list.
        // findContainingViewHolder maps that view back to its FeaturedViewHolder, so playMedia can
        // be called on it.
        RecyclerView featured = ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).binding.similarList;
        FeaturedAdapter.FeaturedViewHolder page = (FeaturedAdapter.FeaturedViewHolder) featured.findContainingViewHolder(FeaturedFavouriteJobTest.featuredPage(main, 2, "Night Shift"));
        // blockingFirst waits for the repository's first emission, which gives serie 12
        // synchronously.
        Media cornerShop = page.adapter.mediaRepository.fetchMediaById("12").blockingFirst();
        Dialog before = ShadowDialog.getLatestDialog();
        page.playMedia(cornerShop);
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        Dialog servers = ShadowDialog.getLatestDialog();
        pick((AlertDialog) servers, server);
        // After the server is picked, the wait returns once the next dialog (the qualities) is
        // shown.
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != servers);
    }

    /**
     * A featured serie's episode on a host with two qualities: the quality picked second
     * (Normal) plays, directly and from the player sheet's built-in player.
     */
    @Test
    public void aFeaturedSeriesEpisodeOnAHostPlaysTheQualityPicked() {
        BaseActivity main = AppRun.openHome();
        playFromFeaturedOn(main, "Vudeo");
        pick((AlertDialog) ShadowDialog.getLatestDialog(), "Normal");
        assertEquals("https://cdn.vudeo.net/mp4/vd1211/video.mp4", playedUrl(main));

        // With player_mode at 1, picking a quality opens one more dialog with an ixvariaPlayer
        // button, and the player starts only from there. The finally block resets the setting to
        // 0.
        AppRun.server().setSetting("player_mode", 1);
        try {
            // A new home activity is opened after the setting changes. The waits compare against
            // the latest dialog, so dialogs left over from the first activity do not confuse them.
            BaseActivity chooser = AppRun.openHome();
            playFromFeaturedOn(chooser, "Vudeo");
            Dialog qualities = ShadowDialog.getLatestDialog();
            pick((AlertDialog) qualities, "Normal");
            AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != qualities);
            ShadowDialog.getLatestDialog().findViewById(R.id.ixvariaPlayer).performClick();
            assertEquals("https://cdn.vudeo.net/mp4/vd1211/video.mp4", playedUrl(chooser));
        } finally {
            AppRun.server().setSetting("player_mode", 0);
        }
    }

    @Test
    public void aHostPageWithoutItsVideoTellsOfTheError() {
        BaseActivity main = homeWithCornerShopEpisode();
        // Picking the server whose host page lacks the video shows an "Error" toast. assertNull
        // then confirms that no player intent was started.
        playOn(main, "Vidmoly (removed)");
        AppRun.waitUntil(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
