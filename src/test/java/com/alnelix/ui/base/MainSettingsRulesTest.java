/*
 * Checks that BaseActivity follows the settings stored in the "Preferences" shared preferences
 * when it is created: which bottom tabs and bar show, the update dialog and the custom message
 * dialog. mainWith writes the given pairs and then builds a new main screen, so each override
 * applies only to screens built after it. Stored values persist for the rest of a test, so later
 * calls inherit earlier ones: the second update screen still has force_update 1 from the first
 * call. A signed-out start through the splash is checked separately.
 */
package com.alnelix.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.ui.downloadmanager.ui.main.DownloadManagerFragment;
import com.alnelix.ui.splash.SplashActivity;
import com.alnelix.util.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The main screen's tabs and start dialogs follow the settings that the splash saved. */
@RunWith(RobolectricTestRunner.class)
public class MainSettingsRulesTest {

    /** Overrides saved settings (key, value pairs), then opens the main screen. */
    private static BaseActivity mainWith(Intent start, Object... keyValues) {
        // Mode 0 is MODE_PRIVATE; the name must match the file the app reads its settings from.
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit();
        // Arguments are read in pairs; an odd count fails on keyValues[i + 1].
        for (int i = 0; i < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            // Integers are stored with putInt and every other value is cast to String, so any
            // other type throws ClassCastException.
            if (value instanceof Integer) editor.putInt((String) keyValues[i], (Integer) value); else editor.putString((String) keyValues[i], (String) value);
        }
        // commit writes synchronously, so the values are stored before the activity reads them.
        editor.commit();
        return Robolectric.buildActivity(BaseActivity.class, start).setup().get();
    }

    private static boolean tabShown(BaseActivity main, int id) {
        // A hidden tab stays in the menu, so findItem still finds it and only its visibility
        // changes.
        return main.getBinding().bottomNavigation.getMenu().findItem(id).isVisible();
    }

    @Test
    public void onlyAZeroStreamingOrDownloadSettingHidesItsTabAndALeftNavBarHidesTheBottomTabs() {
        Intent start = AppRun.signInAndStart("alice@example.com", "alice-pass");
        // Streaming 0 hides only the live tab; downloads and the bottom bar stay.
        BaseActivity noLive = mainWith(start, "streaming", 0);
        assertFalse(tabShown(noLive, R.id.navigation_live));
        assertTrue(tabShown(noLive, R.id.navigation_download));
        assertEquals(View.VISIBLE, noLive.getBinding().bottomNavigation.getVisibility());

        // Streaming is set back to 1 here, because it would otherwise stay 0 from the call before.
        BaseActivity noDownload = mainWith(start, "streaming", 1, "enable_download", 0);
        assertTrue(tabShown(noDownload, R.id.navigation_live));
        assertFalse(tabShown(noDownload, R.id.navigation_download));

        BaseActivity leftNav = mainWith(start, "enable_download", 1, "leftnavbar", 1);
        // With leftnavbar 1 the whole bottom bar is GONE, not just some tabs.
        assertEquals(View.GONE, leftNav.getBinding().bottomNavigation.getVisibility());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogThatForceUpdateKeepsOpen() {
        Intent start = AppRun.signInAndStart("alice@example.com", "alice-pass");
        // The built-in 1.7.5 written with a trailing zero part is the same version: no dialog.
        mainWith(start, "latestVersion", "1.7.5.0", "force_update", 1);
        // No dialog has been shown in this test yet, so the latest dialog is null.
        assertNull(ShadowDialog.getLatestDialog());

        // 1.10 is newer than 1.7.5 (parts compare as numbers); with force_update the dialog has no close.
        mainWith(start, "latestVersion", "1.10", "update_title", "Version 1.10");
        // force_update 1 is still stored from the call before, so this dialog is the forced one.
        Dialog forced = ShadowDialog.getLatestDialog();
        assertNotNull(forced);
        assertTrue(forced.isShowing());
        assertNotNull(AppRun.findText(forced.getWindow().getDecorView(), "Version 1.10"));
        assertFalse(shadowOf(forced).isCancelable());
        assertEquals(View.GONE, forced.findViewById(R.id.bt_close).getVisibility());

        // Only force_update changes; latestVersion 1.10 stays stored, so an update dialog shows
        // again, now optional.
        mainWith(start, "force_update", 0);
        Dialog optional = ShadowDialog.getLatestDialog();
        // A new main screen shows its own dialog, a different object from the forced one.
        assertTrue(optional != forced && optional.isShowing());
        assertTrue(shadowOf(optional).isCancelable());
        optional.findViewById(R.id.bt_close).performClick();
        assertFalse(optional.isShowing());
    }

    @Test
    public void aSignedOutStartOpensTheDownloadsTab() {
        // The test server is started without signing in, so the splash hands over to a signed-out
        // main screen.
        AppRun.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper's clock on 2.1 s so the splash's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // peek leaves the started intent in place for getNextStartedActivity below.
        AppRun.waitUntil(() -> splash.appConfig.getSettings().getAppName() != null && shadowOf(splash).peekNextStartedActivity() != null);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertTrue(main.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof DownloadManagerFragment);
        assertEquals(R.id.navigation_download, main.getBinding().bottomNavigation.getSelectedItemId());
    }

    @Test
    public void theCustomMessageShowsOnceAProcessAndItsCloseDismissesIt() {
        Intent start = AppRun.signInAndStart("alice@example.com", "alice-pass");
        // The flag is static and outlives each activity, so it is reset before and after the test
        // to keep other tests from seeing this state.
        DialogUtils.isDialogShown = false;
        try {
            mainWith(start, "enable_custom_message", 0);
            assertNull(ShadowDialog.getLatestDialog());

            // Enabled with a message, the dialog shows that text and cannot be cancelled, only
            // closed.
            mainWith(start, "enable_custom_message", 1, "custom_message", "Back at nine");
            Dialog message = ShadowDialog.getLatestDialog();
            assertTrue(message.isShowing());
            assertNotNull(AppRun.findText(message.getWindow().getDecorView(), "Back at nine"));
            assertFalse(shadowOf(message).isCancelable());
            message.findViewById(R.id.bt_close).performClick();
            assertFalse(message.isShowing());

            mainWith(start);
            // The message is still enabled, yet no new dialog appears, because the flag marks it
            // as shown once in this process.
            assertTrue(ShadowDialog.getLatestDialog() == message);
        } finally {
            DialogUtils.isDialogShown = false;
        }
    }
}
