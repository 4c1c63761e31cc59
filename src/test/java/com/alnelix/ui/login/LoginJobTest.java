/*
 * One Robolectric test signs in with a known email and a wrong password. It checks that the login
 * screen stays as it was: the server's refusal shows as a toast, a dialog is showing, the form is
 * still visible, no activity starts and no session is stored.
 */
package com.alnelix.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alnelix.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        AppRun.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.emailInput.setText("alice@example.com");
        login.passwordInput.setText("not-alice-pass");
        login.mLoginButton.performClick();
        // The refusal arrives asynchronously; the dialog appearing marks that the answer has been
        // handled.
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null);

        assertEquals("These credentials do not match our records.", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, login.formContainer.getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.sessionManager2.checkSession());
    }
}
