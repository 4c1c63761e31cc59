/*
 * Robolectric tests drive the two-step reset screen. tokenFormFor fills the email form and waits
 * until the token form replaces it. reset fills the token and both password fields, then waits for
 * the resulting dialog, and okButton reaches that dialog's button. The tests cover an unknown
 * email, a wrong token, and a full reset using a token read from the sample server, which ends by
 * signing in with the new password.
 */
package com.alnelix.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

/**
 * The password reset by email: the email form, then the token form, then the "password updated"
 * dialog that leads back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordForgetTest {

    private static PasswordForget tokenFormFor(String email) {
        PasswordForget forget = Robolectric.buildActivity(PasswordForget.class).setup().get();
        forget.emailInput.setText(email);
        forget.findViewById(R.id.btn_send_email).performClick();
        // The token form becoming visible marks that the server accepted the email; the email form
        // and loader must then both be hidden.
        AppRun.waitUntil(() -> forget.tokenEnter.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, forget.emailForget.getVisibility());
        assertEquals(View.GONE, forget.loader.getVisibility());
        return forget;
    }

    private static void reset(PasswordForget forget, String token, String password) {
        forget.tokenInput.setText(token);
        forget.passwordInput.setText(password);
        // The same value goes into both password fields, so a mismatch between them is never what
        // these tests exercise.
        forget.passwordConfirmInput.setText(password);
        forget.findViewById(R.id.btn_reset).performClick();
        // A dialog shows for both an accepted and a refused token, so callers tell the outcome
        // from what its button does afterward.
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The dialog's first button: its ripple layout hands the click to the view inside it. */
    private static View okButton(Dialog dialog) {
        return ((ViewGroup) dialog.findViewById(R.id.bt_getcode)).getChildAt(0);
    }

    @Test
    public void anEmailWithNoAccountBringsTheEmailFormBackWithNoTokenForm() {
        AppRun.server();
        PasswordForget forget = Robolectric.buildActivity(PasswordForget.class).setup().get();
        // A random address keeps the email from matching any account, including ones that other
        // tests register.
        forget.emailInput.setText("nobody-" + UUID.randomUUID() + "@example.com");
        forget.findViewById(R.id.btn_send_email).performClick();
        AppRun.waitUntil(() -> "No Email Match was found".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(View.VISIBLE, forget.emailForget.getVisibility());
        assertEquals(View.GONE, forget.tokenEnter.getVisibility());
        assertEquals(View.GONE, forget.loader.getVisibility());
    }

    @Test
    public void aWrongTokenShowsTheErrorDialogAndTheTokenFormComesBackToRetry() {
        AppRun.server();
        PasswordForget forget = tokenFormFor("bob@example.com");
        reset(forget, "not-the-mailed-token", "bob-new-pass");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, forget.tokenEnter.getVisibility());
        assertEquals(View.GONE, forget.loader.getVisibility());
        // The error dialog's button only closes it: it does not lead to the login screen.
        okButton(dialog).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(forget).getNextStartedActivity());
        assertFalse(forget.isFinishing());
    }

    @Test
    public void theMailedTokenSetsTheNewPasswordAndTheDialogLeadsToTheLogin() {
        AppRun.server();
        String email = "reset-" + UUID.randomUUID() + "@example.com";
        // Registers a fresh account through the API and blocks until it is done, so the reset acts
        // on a known old password.
        ApiClient.createApiService().register("Rita Reset", email, "old-pass").blockingFirst();
        PasswordForget forget = tokenFormFor(email);
        // Reads the token that the server issued for this email, instead of taking it from any
        // mail.
        String token = AppRun.server().resetToken(email);
        assertNotNull(token);
        reset(forget, token, "new-pass");

        okButton(ShadowDialog.getLatestDialog()).performClick();
        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(forget.isFinishing());

        // Signing in with the new password and landing on BaseActivity shows that the server
        // stored it.
        assertEquals(BaseActivity.class.getName(), AppRun.signIn(email, "new-pass").getComponent().getClassName());
    }
}
