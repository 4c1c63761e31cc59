/*
 * Robolectric tests that drive the home screen as a user would. Each test opens the main activity
 * through the AppRun helpers, touches views, and uses AppRun.waitUntil to wait for asynchronous
 * loading before it asserts. Started screens are read from the activity's shadow, dialogs from
 * ShadowDialog's latest dialog, and toasts from ShadowToast. Tests that change server state (the
 * maintenance setting, the paid flag) restore it in a finally block, so a failed assertion does
 * not leak that state into later tests. A title is counted as opened when the started intent
 * targets SerieDetailsActivity and its "movie" extra is a Media with that name.
 */
package com.alnelix.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.login.LoginActivity;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.splash.SplashActivity;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Test
    public void theHomeTabListsTheSampleTitlesAndTouchingOneOpensItsDetails() {
        BaseActivity main = AppRun.openHome();
        View home = main.findViewById(R.id.scrollView);
        // Each title is also the assertion message, so a failure names the missing title. The
        // search covers the whole scroll view, so the title may sit in any home row.
        for (String title : new String[]{"Silent Harbor", "Iron Meadow", "Night Shift", "Star Lantern", "City News 24"}) {
            assertTrue(title, AppRun.findText(home, title) != null);
        }

        // Searching only the popular-series row makes the touch hit that row's card, not a copy of
        // the same title in another row.
        ViewGroup series = main.findViewById(R.id.rv_series_popular);
        AppRun.touch(AppRun.findText(series, "Night Shift"));
        // peekNextStartedActivity only looks and does not consume the intent, so it can be polled.
        // The getNextStartedActivity call that follows takes the intent off the queue, so later
        // checks see only newer starts.
        AppRun.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Night Shift", ((Media) details.getParcelableExtra("movie")).getName());
    }

    /** Touching the opened list's first row opens the serie; returns the serie's name. */
    private static String openedSerie(BaseActivity main, RecyclerView rows) {
        // getChildAt(0) is the first attached row view, which is the list's first item while the
        // list is still scrolled to the top.
        AppRun.touch(rows.getChildAt(0));
        AppRun.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), details.getComponent().getClassName());
        return ((Media) details.getParcelableExtra("movie")).getName();
    }

    @Test
    public void aRowsSeeAllButtonListsTheTitlesOfItsQueryAndARowOpensItsTitle() {
        BaseActivity main = AppRun.openHome();
        // The dialog's titles are read from home.gridPagingAdapter rather than from the row views,
        // so the check covers the whole list and not just the rows that are laid out.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        AppRun.touch(main.findViewById(R.id.popular_series_all));
        Dialog list = ShadowDialog.getLatestDialog();
        assertEquals("Popular series", ((TextView) list.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.rv_movies_genres);
        // Waiting for exactly two children lets both items of the query bind before the adapter's
        // list is read. Reading any earlier could see an empty or partial list.
        AppRun.waitUntil(() -> rows.getChildCount() == 2);
        List<String> names = new ArrayList<>();
        home.gridPagingAdapter.getCurrentList().forEach(m -> names.add(((Media) m).getName()));
        assertEquals(List.of("Night Shift", "Corner Shop"), names);
        // Touching row 0 must open the first name of the list checked above, which ties the
        // dialog's row order to the adapter's order.
        assertEquals("Night Shift", openedSerie(main, rows));
        AppRun.touch(list.findViewById(R.id.bt_close));
        // The close button must dismiss the dialog, not just hide its list. isShowing turns false
        // only once the dialog is dismissed.
        assertFalse(list.isShowing());

        // The latest episodes' list shows them as their row does (the newest is Corner Shop's); an episode opens its serie.
        AppRun.touch(main.findViewById(R.id.episodes_all));
        // The episodes dialog uses the same rv_movies_genres id as the series dialog, so the list
        // is looked up in the latest dialog rather than in the activity.
        RecyclerView episodes = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        // One bound child is enough, because only the first row is touched.
        AppRun.waitUntil(() -> episodes.getChildCount() > 0);
        assertEquals("Corner Shop", openedSerie(main, episodes));
    }

    @Test
    public void theLatestSeriesRowListsTheSeriesNewestFirstAndOneOpensItsScreen() {
        BaseActivity main = AppRun.openHome();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        List<String> names = new ArrayList<>();
        // Reading mediaAdapter.medias directly makes the order check independent of how many cards
        // fit on screen.
        home.mediaAdapter.medias.forEach(m -> names.add(m.getName()));
        assertEquals(List.of("Night Shift", "Corner Shop"), names);
        assertEquals("Night Shift", openedSerie(main, main.findViewById(R.id.rv_series_recents)));
    }

    @Test
    public void inMaintenanceModeTheHomeShowsItsPanelWithTheServersMessage() {
        // The setting is raised before signing in, so the screen built afterwards starts in
        // maintenance mode. The finally block puts it back to 0 even when an assertion fails.
        AppRun.server().setSetting("mantenance_mode", 1);
        try {
            BaseActivity main = AppRun.mainScreen("alice@example.com", "alice-pass");
            assertEquals(View.VISIBLE, main.findViewById(R.id.view_mantenance_mode).getVisibility());
            assertEquals("Maintenance", ((TextView) main.findViewById(R.id.mantenance_mode_message)).getText().toString());
        } finally {
            AppRun.server().setSetting("mantenance_mode", 0);
        }
    }

    @Test
    public void signedOutTheDrawerShowsItsSignInWhichOpensTheLoginScreenAndSubscriptionWhichAsksToLogInFirst() {
        // The activity is built from AppRun.start() with no credentials, which gives the
        // signed-out state this test needs. mainScreen, used elsewhere, signs in first.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, AppRun.start()).setup().get();
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_home);
        // Selecting the bottom-navigation item switches fragments asynchronously, so the test
        // waits for a HomeFragment to become the primary navigation fragment before casting.
        AppRun.waitUntil(() -> main.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        View header = home.detailBinding.getRoot();
        // When signed out, the header's detailsLayout is GONE.
        assertEquals(View.GONE, home.detailBinding.detailsLayout.getVisibility());
        // Signed out, Subscription only shows a toast and starts no screen, which is why the next
        // check is on the toast text.
        AppRun.touch(AppRun.findText(header, "Subscription"));
        assertEquals("Login to subscribe", ShadowToast.getTextOfLatestToast());
        AppRun.touch(AppRun.findText(header, "Login"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPremiumAccountsDrawerShowsSubscriptionWhichOffersToCancelIt() {
        // The account is marked paid before it signs in, and the finally block clears the flag for
        // the other tests.
        AppRun.server().setPaid("bob@example.com", true);
        try {
            BaseActivity main = AppRun.mainScreen("bob@example.com", "bob-pass");
            HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
            // Waiting for the account's display name in the header ensures the profile has loaded
            // before Subscription is touched. Touching it earlier could act on the signed-out
            // state.
            AppRun.waitUntil(() -> "Bob Demo".contentEquals(home.detailBinding.nameText.getText()));
            AppRun.touch(AppRun.findText(home.detailBinding.getRoot(), "Subscription"));
            Dialog cancel = ShadowDialog.getLatestDialog();
            // The cancel text is searched in the dialog window's decor view, because the dialog's
            // views are not in the activity's hierarchy.
            assertTrue(cancel.isShowing() && AppRun.findText(cancel.getWindow().getDecorView(), "Cancel subscription") != null);
        } finally {
            AppRun.server().setPaid("bob@example.com", false);
        }
    }

    @Test
    public void theDrawersAppLinkOpensTheSignedInAccountsOwnLink() {
        BaseActivity main = AppRun.mainScreen("bob@example.com", "bob-pass");
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        AppRun.waitUntil(() -> "Bob Demo".contentEquals(home.detailBinding.nameText.getText()));
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_aboutus, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.app_url).performClick();
        // The started intent's data string must be the signed-in account's own link.
        assertEquals("https://example.invalid/bob", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void theDrawersLogoutOpensTheSplashAndClosesTheSignedInHome() {
        BaseActivity main = AppRun.mainScreen("alice@example.com", "alice-pass");
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The wait for the profile name makes sure the header's Logout item acts on a signed-in
        // session.
        AppRun.waitUntil(() -> "Alice Demo".contentEquals(home.detailBinding.nameText.getText()));
        AppRun.touch(AppRun.findText(home.detailBinding.getRoot(), "Logout"));
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // isFinishing shows that the home activity finished after starting the splash, so going
        // back cannot return to the signed-in home.
        assertTrue(main.isFinishing());
    }
}
