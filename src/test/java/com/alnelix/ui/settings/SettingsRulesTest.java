/*
 * Drives SettingsActivity under Robolectric and checks what its views, its preferences, the local
 * database and the cache folder hold after each click. Each test builds its own screen, either
 * with open() or from the intent that another screen started. Dialogs are reached through
 * ShadowDialog.getLatestDialog(), so each confirm has to follow the click that opened its dialog.
 * The paid-account test sets the server's paid flag and clears it again in a finally block, so
 * later tests see an unpaid account.
 */
package com.alnelix.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.AppRun;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.login.LoginActivity;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;

import com.alnelix.R;

/**
 * The settings screen's account rows (signed out, paid), its clearing dialogs (my list, watch
 * history, cache), its default subtitle language row and the player's aspect ratio.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    /**
     * AppRun.server() runs before the activity is built, so whatever it prepares is in place when
     * the screen's setup runs. setup() takes the activity through create, start and resume, so its
     * binding is ready when this returns.
     */
    private static SettingsActivity open() {
        AppRun.server();
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** Touches the dialog's confirm button (a ripple that hands its clicks to its child). */
    private static void confirm(Dialog dialog) {
        ((ViewGroup) dialog.findViewById(R.id.bt_getcode)).getChildAt(0).performClick();
    }

    /**
     * Covers two states in order: the screen with nobody signed in, then the screen for an account
     * the server reports as paid.
     */
    @Test
    public void signedOutTheScreenOffersLoginAndAPaidAccountShowsItsPlanUntilItsExpiry() {
        SettingsActivity signedOut = open();
        assertEquals(View.VISIBLE, signedOut.binding.btnLogin.getVisibility());
        assertEquals(View.GONE, signedOut.binding.logout.getVisibility());
        assertEquals(View.GONE, signedOut.binding.authName.getVisibility());
        signedOut.binding.btnLogin.performClick();
        // getNextStartedActivity removes the intent it returns, so the login click must have
        // started exactly this activity and nothing else first.
        assertEquals(LoginActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());

        // The flag is set before signing in, so the account the screen loads is already paid; the
        // finally block clears it even when an assertion fails.
        AppRun.server().setPaid("bob@example.com", true);
        try {
            AppRun.signInAndStart("bob@example.com", "bob-pass");
            SettingsActivity paid = open();
            // The account's name arrives after setup, so the test waits for it before checking any
            // row that depends on the loaded account.
            AppRun.waitUntil(() -> "Bob Demo".contentEquals(paid.binding.authName.getText()));
            assertEquals(View.GONE, paid.binding.btnLogin.getVisibility());
            assertEquals(View.VISIBLE, paid.binding.btnPremuim.getVisibility());
            assertEquals("Monthly", paid.binding.btnPremuim.getText().toString());
            // The expected expiry is today plus 30 days in LocalDate's ISO form (year-month-day),
            // matching a monthly plan started today.
            assertEquals("Valid until : " + LocalDate.now().plusDays(30), paid.binding.membershipExpireIn.getText().toString());
            assertEquals(View.GONE, paid.binding.subcribeButton.getVisibility());
            assertEquals(View.VISIBLE, paid.binding.cancelSubcriptionButton.getVisibility());
            // A default of -1 makes a missing "premuim" key fail the check, rather than pass by
            // reading zero.
            assertEquals(1, paid.sharedPreferences.getInt("premuim", -1));
            assertFalse(paid.isFinishing());
        } finally {
            AppRun.server().setPaid("bob@example.com", false);
        }
    }

    /**
     * One title goes into my list and one entry into the watch history, and each is cleared on its
     * own; each clear must leave the other store untouched.
     */
    @Test
    public void clearingMyListForgetsTheSavedTitlesAndClearingTheHistoryForgetsTheHistory() {
        SettingsActivity settings = open();
        // The test uses the screen's own repository, so the rows it stores are the same ones the
        // screen's dialogs clear.
        MediaRepository local = settings.viewModel.dataRepository;
        Media saved = new Media();
        saved.setId("9001");
        saved.setTitle("Kept Title");
        local.updateMedia(saved);
        local.saveHistory(new History("9002", "9002", null, "Watched Title", null, null));
        // The entities take string ids, while the DAO lookups take ints; "9001" is stored and 9001
        // is queried.
        assertTrue(local.cacheDao.isBookmarked(9001));
        assertTrue(local.historyDao.isInHistory(9002));

        settings.binding.ClearMyList.performClick();
        // The latest dialog is the confirmation that the my-list row just opened.
        confirm(ShadowDialog.getLatestDialog());
        assertEquals("My List has been cleared !", ShadowToast.getTextOfLatestToast());
        assertFalse(local.cacheDao.isBookmarked(9001));
        // The history entry survives clearing my list, so the two clears touch separate tables.
        assertTrue(local.historyDao.isInHistory(9002));

        settings.binding.clearMyWatchHistory.performClick();
        // The dialog is kept in a variable so that, after confirming, the test can check that the
        // dialog closed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm(confirm);
        assertEquals(settings.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());
        assertFalse(local.historyDao.isInHistory(9002));
        assertFalse(confirm.isShowing());
    }

    /**
     * Writes 50,000 zero bytes into the app's cache before the screen opens, so the size label
     * starts above zero and must drop to zero after clearing.
     */
    @Test
    public void clearingTheCacheDeletesItsFilesAndShowsTheSizeLeft() throws IOException {
        // The file is written before open(), because the screen reads the cache size as it is
        // created.
        File folder = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "images");
        folder.mkdirs();
        File cached = new File(folder, "poster.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[50_000]);
        }
        SettingsActivity settings = open();
        String before = settings.binding.cacehSize.getText().toString();
        // The label is compared with Formatter's rendering of 0 rather than a fixed string,
        // because that rendering depends on locale and units.
        assertFalse(Formatter.formatShortFileSize(settings, 0).equals(before));

        settings.binding.linearLayoutCleaCache.performClick();
        confirm(ShadowDialog.getLatestDialog());
        // The file itself is deleted, not just hidden from the size count.
        assertFalse(cached.exists());
        // After clearing, the label shows the formatted size of an empty cache.
        assertEquals(Formatter.formatShortFileSize(settings, 0), settings.binding.cacehSize.getText().toString());
    }

    /**
     * The path starts from the home toolbar's menu, so the settings screen is built from the
     * intent the menu actually sent.
     */
    @Test
    public void theMainMenuOpensSettingsWhoseSubtitleLanguageRowKeepsTheLanguageChosenFromTheServersList() {
        BaseActivity main = AppRun.openHome();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        // performIdentifierAction returns true only when some handler took the settings item.
        assertTrue(home.binding.toolbarBinding.toolbar.getMenu().performIdentifierAction(R.id.settings, 0));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();

        settings.binding.currentSubsDefaultLinear.performClick();
        // The language list reaches the screen after the click, so the test waits until an
        // AlertDialog is the latest dialog.
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, languages.getAdapter().getCount());
        assertEquals("French", languages.getAdapter().getItem(1).toString());
        // Position 1 is "French", the second of the three entries. Choosing it stores the name
        // under "subs_default_lang" and updates the row's label.
        languages.performItemClick(null, 1, 1);
        assertEquals("French", settings.sharedPreferences.getString("subs_default_lang", null));
        assertEquals("Current language: French", settings.binding.currentSubsDefaultLang.getText().toString());
    }

    /**
     * Signs in, picks list position 4 ("Zoom") in the aspect ratio dialog, then plays a movie and
     * checks that the player applies the choice.
     */
    @Test
    public void zoomChosenInSettingsZoomsThePlayer() {
        AppRun.signInAndStart("alice@example.com", "alice-pass");
        SettingsActivity settings = open();
        settings.binding.playerAspectRatio.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 4, 4);
        // The row's label reflects the choice straight away, before any player exists.
        assertEquals("Current aspect ratio: Zoom", settings.binding.currentPlayerAspectRatio.getText().toString());
        Media movie = new Media();
        movie.setId("1");
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, new Intent().putExtra("movie", movie)).setup().get();
        // Waits for the movie's description, so the details have loaded before the button that
        // starts playback is touched.
        AppRun.waitForText(details, "Sample movie 'Silent Harbor'.");
        AppRun.touch(details.binding.favoriteButton);
        // Touching the details screen's favoriteButton starts the activity that is built here as
        // the player.
        IxvaRiaMainPlayer player = Robolectric.buildActivity(IxvaRiaMainPlayer.class, shadowOf(details).getNextStartedActivity()).setup().get();
        // 4 is ExoPlayer's AspectRatioFrameLayout.RESIZE_MODE_ZOOM, the same number as the list
        // position picked in settings.
        assertEquals(4, player.playerView.getResizeMode());
    }
}
