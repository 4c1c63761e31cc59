package com.alnelix.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Test
    public void theHomeTabListsTheSampleTitlesAndTouchingOneOpensItsDetails() {
        BaseActivity main = AppRun.openHome();
        View home = main.findViewById(R.id.scrollView);
        for (String title : new String[]{"Silent Harbor", "Iron Meadow", "Night Shift", "Star Lantern", "City News 24"}) {
            assertTrue(title, AppRun.findText(home, title) != null);
        }

        ViewGroup series = main.findViewById(R.id.rv_series_popular);
        AppRun.touch(AppRun.findText(series, "Night Shift"));
        AppRun.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Night Shift", ((Media) details.getParcelableExtra("movie")).getName());
    }
}
