package com.alnelix.ui.watchhistory;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WatchHistoryJobTest {

    private static String title(RecyclerView history, int index) {
        return ((TextView) history.getChildAt(index).findViewById(R.id.movietitle)).getText().toString();
    }

    private static History episode(String id, String serieId, String title) {
        History entry = new History(id, serieId, null, title, null, null);
        entry.type = "1";
        return entry;
    }

    /**
     * Playing stands behind the licence check (the details screens close themselves first), so
     * the two played episodes are stored the way their play stores them, through the history DAO.
     */
    @Test
    public void playedEpisodesAreListedNewestFirstAndRemovingOneAndClearingEmptiesTheHistory() {
        HomeFragment home = (HomeFragment) AppRun.openHome().getSupportFragmentManager().getPrimaryNavigationFragment();
        home.mediaRepository.historyDao.insertHistory(episode("1112", "11", "Night Shift : S01E2 : Episode 2"));
        home.mediaRepository.historyDao.insertHistory(episode("1211", "12", "The Corner Shop : S01E1 : Episode 1"));
        RecyclerView history = home.binding.sliderList;
        AppRun.waitUntil(() -> history.getChildCount() == 2);
        assertEquals("The Corner Shop : S01E1 : Episode 1", title(history, 0));
        assertEquals("Night Shift : S01E2 : Episode 2", title(history, 1));

        history.getChildAt(0).findViewById(R.id.delete_from_history).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        AppRun.waitUntil(() -> history.getAdapter().getItemCount() == 1 && history.getChildCount() == 1);
        assertEquals("Night Shift : S01E2 : Episode 2", title(history, 0));

        home.binding.closeImage.performClick();
        AppRun.touch(AppRun.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Clear"));
        AppRun.waitUntil(() -> history.getAdapter().getItemCount() == 0);
        assertEquals(View.GONE, history.getVisibility());
    }
}
