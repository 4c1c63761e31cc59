/*
 * Checks how SearchFragment's layouts follow the text in its field. These are the results layout
 * (linearLayoutFirst), the no-results layout (linearLayoutThird), the back button and the spinner.
 * Each test opens the search tab through AppRun and sets the field's text directly, which is
 * enough to start or clear a search.
 */
package com.alnelix.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alnelix.AppRun;
import com.alnelix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchFieldRulesTest {

    @Test
    public void clearingTheFieldAfterResultsHidesThemAndTheBackButton() {
        SearchFragment search = AppRun.openTab(R.id.navigation_search, SearchFragment.class);
        search.binding.searchEditText.setText("meadow");
        // The back button shows as soon as the field has text, before any result has come back.
        assertEquals(View.VISIBLE, search.binding.backButton.getVisibility());
        AppRun.waitUntil(() -> search.binding.linearLayoutFirst.getVisibility() == View.VISIBLE);
        // The title counts the results, so the one match for "meadow" gives the string followed by
        // " - 1".
        assertEquals(search.getString(R.string.search_results) + " - 1", search.binding.titleText.getText().toString());
        assertEquals(1, search.results.size());

        // Emptying the field clears the results and switches layouts at once, with no wait, so no
        // reply is involved.
        search.binding.searchEditText.setText("");
        assertTrue(search.results.isEmpty());
        assertEquals(View.VISIBLE, search.binding.linearLayoutThird.getVisibility());
        assertEquals(View.GONE, search.binding.linearLayoutFirst.getVisibility());
        assertEquals(View.GONE, search.binding.backButton.getVisibility());
    }

    /** A query that cannot be sent (Retrofit refuses "." as a path segment) takes the search's error path. */
    @Test
    public void aQueryThatFailsShowsTheNoResultsLayoutOverEarlierResults() {
        SearchFragment search = AppRun.openTab(R.id.navigation_search, SearchFragment.class);
        search.binding.searchEditText.setText("meadow");
        AppRun.waitUntil(() -> search.binding.linearLayoutFirst.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.binding.linearLayoutThird.getVisibility());

        // The field keeps text, yet the no-results layout must come back over the results shown
        // for "meadow".
        search.binding.searchEditText.setText(".");
        AppRun.waitUntil(() -> search.binding.linearLayoutThird.getVisibility() == View.VISIBLE);
        // Only the error path leaves the spinner that the new query started.
        assertEquals(View.VISIBLE, search.binding.progressBar.getVisibility());
    }
}
