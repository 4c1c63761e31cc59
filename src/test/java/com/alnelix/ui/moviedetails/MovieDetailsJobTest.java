package com.alnelix.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailsJobTest {

    /** Touches the featured page of Silent Harbor on the home tab and opens the screen it starts. */
    static MovieDetailsActivity openFromHome() {
        BaseActivity main = AppRun.openHome();
        AppRun.touch(AppRun.findText(main.findViewById(R.id.rv_featured), "Silent Harbor"));
        AppRun.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), intent.getComponent().getClassName());
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        AppRun.waitUntil(() -> AppRun.findText(details.getWindow().getDecorView(), "Sample movie 'Silent Harbor'.") != null);
        return details;
    }

    @Test
    public void aMovieFromTheHomeTabShowsItsDetails() {
        MovieDetailsActivity details = openFromHome();
        View screen = details.getWindow().getDecorView();
        for (String shown : new String[]{"Silent Harbor", "Sample movie 'Silent Harbor'.", "Ada Rowe"}) {
            assertTrue(shown, AppRun.findText(screen, shown) != null);
        }
        // No licence value is stored, so the screen closes itself after showing the details: the
        // jobs behind it (favourite, play) are not reached from here.
        assertTrue(details.isFinishing());
    }
}
