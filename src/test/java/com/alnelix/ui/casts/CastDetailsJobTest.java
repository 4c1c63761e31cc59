/*
 * Checks the cast details screen reached from the home screen's popular cast list: the titles it
 * lists and where its social buttons lead. open(position) signs in, waits for the cast list and
 * for the account's name, lays the list out so that the row at the position exists, clicks it and
 * builds CastDetailsActivity from the intent that the click started. Both tests wait for the
 * progress bar to go before touching a button, because the links arrive after the screen opens.
 */
package com.alnelix.ui.casts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class CastDetailsJobTest {

    /** Opens the cast page of the home screen's popular cast member at this position. */
    private static CastDetailsActivity open(int position) {
        BaseActivity main = AppRun.mainScreen("alice@example.com", "alice-pass");
        RecyclerView casters = main.findViewById(R.id.rv_popular_casters);
        AppRun.waitUntil(() -> casters.getAdapter().getItemCount() > 0);
        // The signed-in account arrives (the drawer shows its name) before a cast is opened.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        AppRun.waitUntil(() -> "Alice Demo".contentEquals(home.detailBinding.nameText.getText()));
        // Without an explicit measure and layout the RecyclerView creates no rows, and
        // findViewHolderForAdapterPosition would return null.
        casters.scrollToPosition(position);
        casters.measure(0, 0);
        casters.layout(0, 0, 2000, 1000);
        ((com.alnelix.ui.home.adapters.CastAdapter.CastViewHolder) casters.findViewHolderForAdapterPosition(position)).binding.itemLayout.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The click must have started the cast details screen rather than some other activity.
        assertEquals(CastDetailsActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(CastDetailsActivity.class, opened).setup().get();
    }

    @Test
    public void aCastMemberShowsTheTitlesTheDataGivesThem() {
        CastDetailsActivity details = open(0);
        // The adapter is attached only once the titles arrive, so it is checked for null before
        // its count.
        AppRun.waitUntil(() -> details.binding.recyclerView.getAdapter() != null
                && details.binding.recyclerView.getAdapter().getItemCount() == 3);
        // The empty view holds the person's name here.
        assertEquals("Ada Rowe", details.binding.empty.getText().toString());
        // A set compares the titles without regard to list order; duplicate titles would collapse
        // into one.
        Set<String> titles = new TreeSet<>();
        for (Object media : ((FilmographyAdapter) details.binding.recyclerView.getAdapter()).getCurrentList()) {
            titles.add(((com.alnelix.data.local.entity.Media) media).getTitle());
        }
        assertEquals(Set.of("Iron Meadow", "Night Shift", "Silent Harbor"), titles);
        // The person's links (asked with the app's API code) come, and the social buttons open them.
        AppRun.waitUntil(() -> details.binding.progressBar.getVisibility() == View.GONE);
        details.binding.badge.performClick();
        // The badge button opens the Twitter page built from the person's Twitter id.
        assertEquals("https://twitter.com/adarowe", shadowOf(details).getNextStartedActivity().getDataString());
    }

    /** Ben Ito has an Instagram id and no Twitter id: the Instagram button opens his page. */
    @Test
    public void theInstagramButtonOpensThePersonsInstagramPage() {
        // Position 1 is the second popular cast member.
        CastDetailsActivity details = open(1);
        AppRun.waitUntil(() -> details.binding.progressBar.getVisibility() == View.GONE);
        details.binding.icon.performClick();
        // The icon button opens the Instagram page for the person's Instagram id.
        assertEquals("https://www.instagram.com/benito", shadowOf(details).getNextStartedActivity().getDataString());
    }
}
