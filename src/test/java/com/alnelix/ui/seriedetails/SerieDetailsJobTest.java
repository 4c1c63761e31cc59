package com.alnelix.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SerieDetailsJobTest {

    private static String firstOverview(RecyclerView list) {
        return list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0).findViewById(R.id.epoverview)).getText().toString();
    }

    @Test
    public void switchingTheSeasonChangesTheEpisodesAndPlayingOneOpensThePlayer() {
        AppRun.signInAndStart("alice@example.com", "alice-pass");
        Media serie = new Media();
        serie.setId("11");
        SerieDetailsActivity screen = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent().putExtra("movie", serie)).setup().get();
        RecyclerView episodes = screen.binding.similarRecycler;
        AppRun.waitUntil(() -> !firstOverview(episodes).isEmpty());
        assertEquals("Night Shift", screen.binding.countryText.getText().toString());
        assertEquals("Episode 1 of season 1.", firstOverview(episodes));

        screen.binding.seasonSpinner.setSelection(1);
        AppRun.waitUntil(() -> firstOverview(episodes).endsWith("season 2."));
        assertEquals(3, episodes.getAdapter().getItemCount());

        episodes.getChildAt(0).findViewById(R.id.cardView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), play.getComponent().getClassName());
    }
}
