/*
 * Opens each dialog whose button is a ripple from the screen that owns it, touches that button by
 * its text, and checks the result. The result is a started intent's address, a dialog that closed,
 * a downloaded installer or a failure status. touchButton works on whichever dialog was shown
 * last, so each call must come right after the action that opened its dialog. Preferences stored
 * before an activity is built decide which dialog appears and how its button behaves. The paid
 * account's flag is cleared in a finally block.
 */
package com.alnelix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.home.HomeMenuClickListener;
import com.alnelix.ui.home.HomeOptionsClickListener;
import com.alnelix.ui.home.HomeOptionsClickListener2;
import com.alnelix.ui.home.RecommendedDialogListener;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.settings.SettingsActivity;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The dialogs whose button is a ripple open from their screens, and their button answers. */
@RunWith(RobolectricTestRunner.class)
public class DialogsJobTest {

    /** Touches the word on the latest dialog's button; returns the dialog. */
    private static Dialog touchButton(String word) {
        // Uses the most recently shown dialog and first asserts that it is still showing, so a
        // dialog that failed to open stops the test here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AppRun.touch(AppRun.findText(dialog.getWindow().getDecorView(), word));
        return dialog;
    }

    private static String policyShown() {
        // Reads the policy dialog's content view, which the drawer and the settings screen both
        // fill.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
    }

    private static SettingsActivity settingsShown(String name) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Waits until the signed-in account's name shows, so the rows that depend on the account
        // are set before the caller clicks them.
        AppRun.waitUntil(() -> name.contentEquals(settings.binding.authName.getText()));
        return settings;
    }

    @Test
    public void eachDialogOpensFromItsScreenAndItsButtonActs() {
        // The first test account stays signed in for most of this test; the paid account is used
        // only at the end.
        Intent start = AppRun.signInAndStart("alice@example.com", "alice-pass");
        // These preferences are written before the main screen is built: PayPal as the gateway
        // with no client id, and downloads limited to premium accounts.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putString("default_payment", "Paypal")
                .remove("clientid").putString("default_downloads_options", "PremuimOnly").commit();

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, start).setup().get();
        // The drawer's About link and the home screen's link openers open the server's address.
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_aboutus, 0);
        Dialog about = touchButton("Visit us");
        // The About dialog's "Visit us" opens an address ending in "/webview".
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("/webview"));
        // Its app link opens the app's page, an address (the account has no link of its own).
        about.findViewById(R.id.app_url).performClick();
        // The app link opens an https address.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("https://"));
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The four listeners are built directly and called with a null view, so they must not read
        // the clicked view. Each must start an address ending in "/webview".
        for (View.OnClickListener link : new View.OnClickListener[] {new HomeMenuClickListener(home, 2), new HomeOptionsClickListener2(home, 2),
                new HomeOptionsClickListener(home, 2), new RecommendedDialogListener(home, 1)}) {
            link.onClick(null);
            assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("/webview"));
        }
        // The drawer's privacy policy and the settings' show the policy's text.
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        // The drawer's privacy item shows the policy text in its dialog.
        assertEquals("Sample privacy policy.", policyShown());

        SettingsActivity settings = settingsShown("Alice Demo");
        settings.binding.aboutus.performClick();
        touchButton("Visit us");
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().endsWith("/webview"));
        settings.binding.privacyPolicy.performClick();
        assertEquals("Sample privacy policy.", policyShown());

        // A plan with PayPal as the gateway and no PayPal client id warns.
        settings.binding.subcribeButton.performClick();
        // The plans reach the dialog's list after it opens, so the test waits for a first card
        // before clicking it.
        AppRun.waitUntil(() -> ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans)).getChildCount() > 0);
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans)).getChildAt(0).performClick();
        // Choosing a plan with no PayPal client id shows a warning whose "OK" closes it.
        assertFalse(touchButton("OK").isShowing());

        // An episode's download for a free user when downloads are for premium users.
        Media serie = new Media();
        serie.setId("11");
        // The serie's screen is built from an intent that carries only the id; its episodes load
        // afterwards.
        RecyclerView episodes = Robolectric.buildActivity(SerieDetailsActivity.class, new Intent().putExtra("movie", serie)).setup().get()
                .binding.similarRecycler;
        AppRun.waitUntil(() -> episodes.getChildCount() > 0);
        episodes.getChildAt(0).findViewById(R.id.downloadEpisode).performClick();
        // A free account's episode download, with downloads limited to premium, shows a dialog
        // that "OK" closes.
        assertFalse(touchButton("OK").isShowing());

        // The paid flag is set before the paid account signs in, so its settings show the
        // cancel-subscription row.
        AppRun.server().setPaid("bob@example.com", true);
        try {
            AppRun.signInAndStart("bob@example.com", "bob-pass");
            settingsShown("Bob Demo").binding.cancelSubcriptionButton.performClick();
            // Confirming the cancellation closes its dialog.
            assertFalse(touchButton("Cancel subscription").isShowing());
        } finally {
            AppRun.server().setPaid("bob@example.com", false);
        }
    }

    @Test
    public void theUpdateButtonOpensTheServersUpdateLinkOrInModeOneDownloadsTheApk() {
        Intent start = AppRun.signInAndStart("alice@example.com", "alice-pass");
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        // A stored "latestVersion" makes the main screen open the update dialog that touchButton
        // then finds.
        preferences.edit().putString("latestVersion", "1.10").commit();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, start).setup().get();
        touchButton("Update");
        // By default, "Update" opens the server's update link, which ends in "/media/sample.wav".
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("/media/sample.wav"));

        // With update_mode set to 1, a fresh main screen downloads the file instead of opening the
        // link.
        preferences.edit().putInt("update_mode", 1).commit();
        // A new activity is built because the mode is read when the screen is set up.
        BaseActivity downloading = Robolectric.buildActivity(BaseActivity.class, start).setup().get();
        touchButton("Update");
        // The download finishes off the test thread, so the test waits until the install intent
        // has been started.
        AppRun.waitUntil(() -> shadowOf(downloading).peekNextStartedActivity() != null);
        Intent install = shadowOf(downloading).getNextStartedActivity();
        // The started intent is typed as an Android package archive, and its path names the saved
        // installer file.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("/IxvaRia-1.0.apk"));
    }

    @Test
    public void aFailedUpdateDownloadSaysSoAndStartsNoInstall() {
        Intent start = AppRun.signInAndStart("alice@example.com", "alice-pass");
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        preferences.edit().putString("latestVersion", "1.10").putInt("update_mode", 1)
                .putString("update_url", preferences.getString("update_url", "").replace("sample.wav", "missing.apk")).commit();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, start).setup().get();
        // The dialog's status text reports how the download ended.
        TextView status = touchButton("Update").findViewById(R.id.downloadProgres);
        // Waits for either final word, so a download that ends as "Completed" fails the next
        // assertion rather than timing out.
        AppRun.waitUntil(() -> status.getText().toString().matches("Failed|Completed"));
        assertEquals("Failed", status.getText().toString());
        // After a failed download, no install intent is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
