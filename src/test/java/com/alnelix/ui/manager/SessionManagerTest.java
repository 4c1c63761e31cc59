/*
 * Robolectric tests write raw values into the shared "Preferences" file through a manager's
 * editor. They read them back through SessionManager, AppConfigManager and SessionManager2,
 * checking the key each getter reads, the defaults for missing values and when a session counts as
 * present.
 */
package com.alnelix.ui.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.alnelix.data.model.settings.SettingsConfig;
import com.alnelix.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    private static SharedPreferences preferences() {
        // Every manager in a test is built on this same file in private mode (0), so values
        // written by one are seen by another.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
    }

    @Test
    public void settingsSavedUnderTheirKeysAreReadBackAndTheCodeHasADefault() {
        SessionManager session = new SessionManager(preferences());
        session.editor.putInt("ad_banner", 1).commit();
        session.editor.putString("app_name", "IxvaRia").commit();
        session.editor.putBoolean("wifi_check", true).commit();

        SettingsConfig settings = new AppConfigManager(preferences()).getSettings();
        assertEquals(Integer.valueOf(1), settings.getAdBanner());
        assertEquals("IxvaRia", settings.getAppName());
        // No api_key is stored yet, so the settings fall back to Constants.API_CODE.
        assertEquals(Constants.API_CODE, settings.apiKey);

        session.editor.putString("api_key", "saved-code").commit();
        // Once saved, api_key feeds both apiKey and token.
        assertEquals("saved-code", session.getSettings().apiKey);
        assertEquals("saved-code", session.getSettings().token);
    }

    @Test
    public void anUnsavedWholeNumberReadsAsZeroAndEachValueIsReadUnderTheNameTheSplashSavesIt() {
        SessionManager session = new SessionManager(preferences());
        // With nothing stored, the native ad setting reads 0 rather than null.
        assertEquals(Integer.valueOf(0), session.getSettings().getAdmobNative());
        // The stored keys differ from the getter names: enable_comment for getEnableComments,
        // default_downloads_options for getDownloadPremium, clientid for getPaypalClientId.
        session.editor.putInt("enable_comment", 1).putString("default_downloads_options", "PremuimOnly").putString("clientid", "paypal-id").commit();
        SettingsConfig settings = session.getSettings();
        assertEquals(Integer.valueOf(1), settings.getEnableComments());
        assertEquals("PremuimOnly", settings.getDownloadPremium());
        assertEquals("paypal-id", settings.getPaypalClientId());
    }

    @Test
    public void withNoOneSignedInThereIsNoTokenNorSession() {
        SessionManager2 session = new SessionManager2(preferences());
        assertNull(session.getUser().getToken());
        assertNull(session.getSession().token);
        // Empty preferences give user and session objects whose tokens are null, and no session.
        assertFalse(session.checkSession());

        session.editor.putString("access_token", "t1").commit();
        session.editor.putString("user", "{\"id\":7,\"token\":\"t1\"}").commit();
        // An access token plus a user JSON with id 7 is enough for checkSession to report a
        // session.
        assertTrue(session.checkSession());
        assertEquals("t1", session.getLogin().getAccessToken());
        assertEquals(Integer.valueOf(7), session.getUser().getId());
    }
}
