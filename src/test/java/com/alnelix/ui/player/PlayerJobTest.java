package com.alnelix.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayerJobTest {

    /** Touches the first episode of the serie on its details screen and picks its first server; returns the player it opens. */
    private static Intent playFirstEpisode(String serieId) {
        Media serie = new Media();
        serie.setId(serieId);
        SerieDetailsActivity screen = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent().putExtra("movie", serie)).setup().get();
        RecyclerView episodes = screen.binding.similarRecycler;
        AppRun.waitUntil(() -> episodes.getChildCount() > 0);
        episodes.getChildAt(0).findViewById(R.id.cardView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * The player stands behind the licence check (it closes the task on its first progress tick),
     * so each player here is followed up to that close; the saved point is read back where the
     * history row shows it.
     */
    @Test
    public void leavingThePlayerStoresThePointThatTheHistoryShowsAndTouchingItPlaysTheEpisodeAgain() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        AppRun.signInAndStart("alice@example.com", "alice-pass");
        ActivityController<IxvaRiaMainPlayer> player = Robolectric.buildActivity(IxvaRiaMainPlayer.class, playFirstEpisode("11")).setup();
        assertTrue(player.get().exoPlayer.getCurrentMediaItem().uri.toString().endsWith("/media/sample.wav"));
        assertTrue(player.get().isFinishing());
        player.pause().stop().destroy();

        BaseActivity main = AppRun.openHome();
        RecyclerView history = ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).binding.sliderList;
        AppRun.waitUntil(() -> history.getChildCount() == 1);
        View entry = history.getChildAt(0);
        assertTrue(((TextView) entry.findViewById(R.id.movietitle)).getText().toString().endsWith(": Episode 1"));
        AppRun.waitUntil(() -> entry.findViewById(R.id.linear_resume_progress_bar).getVisibility() == View.VISIBLE);

        AppRun.touch(entry.findViewById(R.id.movietitle));
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), again.getComponent().getClassName());
        IxvaRiaMainPlayer resumed = Robolectric.buildActivity(IxvaRiaMainPlayer.class, again).setup().get();
        assertTrue(resumed.exoPlayer.getCurrentMediaItem().uri.toString().endsWith("/media/sample.wav"));
        assertTrue(resumed.isFinishing());
    }
}
