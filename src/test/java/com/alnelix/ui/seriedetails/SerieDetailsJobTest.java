package com.alnelix.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SerieDetailsJobTest {

    private static String firstOverview(RecyclerView list) {
        return list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0).findViewById(R.id.epoverview)).getText().toString();
    }

    @Test
    public void itsDetailsAndFirstSeasonShowThenTheLicenceCheckClosesIt() {
        AppRun.signInAndStart("alice@example.com", "alice-pass");
        Media serie = new Media();
        serie.setId("11");
        SerieDetailsActivity screen = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent().putExtra("movie", serie)).setup().get();
        RecyclerView episodes = screen.binding.similarRecycler;
        AppRun.waitUntil(() -> !firstOverview(episodes).isEmpty());
        assertEquals("Night Shift", screen.binding.countryText.getText().toString());
        assertEquals("Episode 1 of season 1.", firstOverview(episodes));
        // The season spinner shows the season's name, and the cast row lays out its cast.
        View shown = screen.binding.seasonSpinner.getAdapter().getView(0, null, screen.binding.seasonSpinner);
        assertNotNull(AppRun.findText(shown, "Season 1"));
        RecyclerView cast = screen.binding.episodeRecycler;
        cast.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        cast.layout(0, 0, 1080, 600);
        assertNotNull(AppRun.findText(cast, "Ada Rowe"));

        // Its related titles run the licence check, which closes the screen (no licence value is
        // stored): the season switch and the episodes' play are not reached from here.
        AppRun.waitUntil(screen::isFinishing);
    }
}
