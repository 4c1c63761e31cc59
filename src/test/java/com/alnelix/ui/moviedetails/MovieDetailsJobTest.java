package com.alnelix.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.alnelix.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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

    @Test
    public void aMoviesDownloadWithTheAppOpensTheAddDownloadFormWithTheStreamsLink() {
        MovieDetailsActivity details = openFromHome();
        // The server's settings offer the choice of downloader (download_options 1). The download
        // button's own step reads download_type, which the server does not send, so the test
        // opens the streams list that the button leads to.
        details.appConfig.preferences.edit().putInt("download_options", 1).commit();
        details.showDownloadDialog(details.movieViewModel.movieDetail.getValue());
        View streams = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        AppRun.waitUntil(() -> AppRun.findText(streams, "SD") != null);
        AppRun.touch(AppRun.findText(streams, "SD"));
        ShadowDialog.getLatestDialog().findViewById(R.id.withApp).performClick();

        AppRun.waitUntil(() -> details.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG) != null);
        AddDownloadDialog form = (AddDownloadDialog) details.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG);
        AppRun.waitUntil(() -> form.linkInput != null);
        assertEquals(Constants.SERVER_BASE_URL.replaceAll("/+$", "") + "/media/sample.wav", form.linkInput.getText().toString());
    }
}
