/*
 * One Robolectric test: it signs in, waits for the upcoming row to hold two items, forces a layout
 * so the first view holder exists, and checks its title and subtitle. It then taps the item and
 * checks that a YoutubePlayer intent was started with a trailer id.
 */
package com.alnelix.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.upcoming.UpcomingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpcomingJobTest {

    @Test
    public void theHomeScreenListsTheSampleUpcomingTitles() {
        BaseActivity main = AppRun.mainScreen("alice@example.com", "alice-pass");
        RecyclerView row = main.findViewById(R.id.rv_upcoming);
        AppRun.waitUntil(() -> row.getAdapter().getItemCount() == 2);
        // Measuring, then laying the row out in a fixed 2000x1000 box, binds its view holders, so
        // findViewHolderForAdapterPosition(0) returns one and not null.
        row.measure(0, 0);
        row.layout(0, 0, 2000, 1000);
        UpcomingAdapter.UpcomingViewHolder first = (UpcomingAdapter.UpcomingViewHolder) row.findViewHolderForAdapterPosition(0);
        assertEquals("Glass Tide", first.binding.titleView.getText().toString());
        assertEquals("Coming 2027.06.01", first.binding.subtitleView.getText().toString());

        // Touching it plays its trailer: a YouTube video id (11 letters, digits, - or _).
        first.binding.rootLayout.performClick();
        Intent trailer = shadowOf(main).getNextStartedActivity();
        // The player class is compared by its name string rather than by a class literal.
        assertEquals("com.alnelix.ui.player.activities.YoutubePlayer", trailer.getComponent().getClassName());
        assertTrue(trailer.getStringExtra("link").matches("[\\w-]{11}"));
    }
}
