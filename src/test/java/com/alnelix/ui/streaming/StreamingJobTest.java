package com.alnelix.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

import org.junit.Test;
import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StreamingJobTest {

    /** Opens the live tab and lays out its list once the channels arrived. */
    private static RecyclerView liveList() {
        StreamingFragment live = AppRun.openTab(R.id.navigation_live, StreamingFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        RecyclerView list = live.binding.recyclerView;
        AppRun.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void theLiveTabListsTheChannelsOfTheFirstCategory() {
        RecyclerView list = liveList();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("City News 24", ((TextView) list.getChildAt(0).findViewById(R.id.subtitle_text)).getText().toString());
    }

    /**
     * The channel's details close at the licence check; still alive (under Robolectric), they play
     * the channel. The player, forwarded by 10 s through its controls and left, keeps the point
     * with the channel's history entry, and the home screen's continue-watching row plays the
     * channel again from there and offers to remove it.
     */
    @Test
    public void aChannelOpensItsDetailsAndPlayedIsResumedFromTheHistoryRow() {
        RecyclerView list = liveList();
        AppRun.touch(list.getChildAt(0).findViewById(R.id.subtitle_text));
        Intent opened = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(StreamingetailsActivity.class.getName(), opened.getComponent().getClassName());
        StreamingetailsActivity details = Robolectric.buildActivity(StreamingetailsActivity.class, opened).setup().get();
        AppRun.waitUntil(() -> details.binding.adImageView.getVisibility() == View.VISIBLE);
        assertEquals("City News 24", details.binding.firstTextView.getText().toString());
        assertEquals("Sample streaming 'City News 24'.", details.binding.secondTextView.getText().toString());

        // Its related channels run the licence check, which closes the screen (no licence value is
        // stored); the screen is still there, and its play button opens the player with the
        // channel's category as title and its poster.
        AppRun.waitUntil(details::isFinishing);
        AppRun.touch(details.binding.adImageView);
        Intent play = shadowOf(details).getNextStartedActivity();
        MediaFactory played = (MediaFactory) play.getSerializableExtra("ixvaria_media_key");
        assertEquals("News", played.getMediaName());
        assertEquals(AppRun.server().baseUrl() + "images/poster31.png", played.posterUrl);

        ActivityController<IxvaRiaMainPlayer> player = Robolectric.buildActivity(IxvaRiaMainPlayer.class, play).setup();
        player.get().playerView.getControllerBinding().forwardLayout.performClick();
        player.pause().stop().destroy();
        BaseActivity main = AppRun.openHome();
        RecyclerView history = ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).binding.sliderList;
        AppRun.waitUntil(() -> history.getChildCount() == 1);
        history.getChildAt(0).findViewById(R.id.cardView).performClick();
        AppRun.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        IxvaRiaMainPlayer again = Robolectric.buildActivity(IxvaRiaMainPlayer.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppRun.waitUntil(() -> again.exoPlayer.getCurrentPosition() >= 10000);
        history.getChildAt(0).findViewById(R.id.delete_from_history).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A channel without a link says why nothing plays. */
    @Test
    public void aChannelWithoutALinkShowsTheNoStreamMessage() {
        StreamingetailsActivity details = firstChannelsDetails();
        // The sample channels all have a link: the loaded one loses it.
        details.streamingDetailViewModel.mediaLiveData.getValue().setLink(null);
        AppRun.touch(details.binding.adImageView);
        assertNotNull(AppRun.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "No stream or download is available for this yet"));
    }

    /** The channel's details leave through their Back control. */
    @Test
    public void aChannelsBackLeavesItsDetails() {
        StreamingetailsActivity details = firstChannelsDetails();
        assertTrue(AppRun.goesBack(details, details.binding.adIconView));
    }

    /** Touches the live list's first channel and returns its details screen, once they show. */
    private static StreamingetailsActivity firstChannelsDetails() {
        RecyclerView list = liveList();
        AppRun.touch(list.getChildAt(0).findViewById(R.id.subtitle_text));
        StreamingetailsActivity details = Robolectric.buildActivity(StreamingetailsActivity.class,
                shadowOf((Activity) list.getContext()).getNextStartedActivity()).setup().get();
        AppRun.waitUntil(() -> details.binding.adImageView.getVisibility() == View.VISIBLE);
        return details;
    }
}
