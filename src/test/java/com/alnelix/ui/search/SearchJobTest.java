package com.alnelix.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Test
    public void aQueryMatchingOneTitleShowsItAlone() {
        SearchFragment search = AppRun.openTab(R.id.navigation_search, SearchFragment.class);
        search.binding.searchEditText.setText("meadow");
        RecyclerView list = search.binding.recyclerViewFirst;
        AppRun.waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Iron Meadow", ((TextView) list.getChildAt(0).findViewById(R.id.eptitle)).getText().toString());
        assertEquals(View.GONE, search.binding.linearLayoutThird.getVisibility());

        // Touching the result opens the movie's details.
        AppRun.touch(list.getChildAt(0).findViewById(R.id.eptitle));
        Intent opened = shadowOf(search.requireActivity()).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aQueryMatchingNothingShowsTheEmptyState() {
        SearchFragment search = AppRun.openTab(R.id.navigation_search, SearchFragment.class);
        search.binding.searchEditText.setText("zzzqx");
        assertEquals(View.VISIBLE, search.binding.progressBar.getVisibility());
        AppRun.waitUntil(() -> search.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, search.binding.linearLayoutThird.getVisibility());
        assertEquals(View.GONE, search.binding.recyclerViewFirst.getVisibility());
    }
}
