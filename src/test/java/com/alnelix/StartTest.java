/*
 * Starts the app as a user does and follows it past the splash. In the first run, a signed-in
 * user's splash saves the server settings, removes a previously stored secret key and opens
 * BaseActivity on HomeFragment. That screen is then turned to landscape and must keep its titles,
 * its Live and Download tabs, and the settings' About link. In the second run, an installed
 * traffic-capture package holds the splash on a dialog whose Open button starts a market link.
 */
package com.alnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.Menu;

import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theSplashEndsOnTheMainScreenWithTheHomeTab() {
        AppRun.signIn("alice@example.com", "alice-pass");
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        // A value is planted under the key the splash must drop, so the later check proves removal
        // rather than a key that was never there.
        preferences.edit().putString("stripe_secret_key", "kept by an earlier version").commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper's clock 2100 ms ahead, so work the splash posted with a delay up
        // to that long runs now instead of after real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // The server's settings, which carry the payment provider's secret key, are saved without
        // it, and an earlier copy is gone.
        AppRun.waitUntil(() -> splash.appConfig.getSettings().getAppName() != null);
        assertFalse(preferences.contains("stripe_secret_key"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());

        // The intent the splash started is reused to build the main screen, so BaseActivity sees
        // the same action and extras.
        ActivityController<BaseActivity> main = Robolectric.buildActivity(BaseActivity.class, next).setup();
        assertTrue(main.get().getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);

        // Turned, the main screen is made again and keeps the saved settings: the home tab's
        // titles, the Live and Download tabs, and the settings' About link.
        RuntimeEnvironment.setQualifiers("+land");
        // recreate rebuilds the activity under the landscape qualifier; every check after it goes
        // through main.get(), which returns the new instance.
        main.recreate();
        AppRun.waitUntil(() -> AppRun.findText(main.get().getWindow().getDecorView(), "Silent Harbor") != null);
        Menu tabs = main.get().getBinding().bottomNavigation.getMenu();
        assertTrue(tabs.findItem(R.id.navigation_live).isVisible() && tabs.findItem(R.id.navigation_download).isVisible());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.aboutus.performClick();
        AppRun.touch(AppRun.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Visit us"));
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().endsWith("/webview"));
    }

    @Test
    public void aTrafficCaptureAppKeepsTheSplashOnItsDialog() {
        PackageInfo sniffer = new PackageInfo();
        sniffer.packageName = "com.guoshi.httpcanary";
        sniffer.applicationInfo = new ApplicationInfo();
        sniffer.applicationInfo.packageName = sniffer.packageName;
        // Registers the package with the shadow package manager, so package queries the splash
        // makes during setup see it as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(sniffer);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AppRun.touch(AppRun.findText(dialog.getWindow().getDecorView(), "Open"));
        assertEquals("market://details?id=license", shadowOf(splash).getNextStartedActivity().getDataString());
    }
}
