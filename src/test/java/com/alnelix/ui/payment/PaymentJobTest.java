/*
 * Robolectric tests take bob's account from the settings screen, through a plan choice, to the
 * payment screen. They then try a card payment and a PayPal checkout. Each attempt ends in an
 * error dialog, and stillFree opens settings again to check that the account did not become paid.
 */
package com.alnelix.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentJobTest {

    private static SettingsActivity settingsShown() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Waiting for the name means the account has loaded, so later visibility checks read the
        // loaded state.
        AppRun.waitUntil(() -> "Bob Demo".contentEquals(settings.binding.authName.getText()));
        return settings;
    }

    /** Signs bob in, picks the first plan on the settings screen and opens its payment screen. */
    private static Payment paymentScreen() {
        AppRun.signInAndStart("bob@example.com", "bob-pass");
        SettingsActivity settings = settingsShown();
        settings.binding.subcribeButton.performClick();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans)).getChildCount() > 0);
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        plans.getChildAt(0).performClick();
        // Robolectric records the started intent rather than launching it, so the test builds
        // Payment itself from that intent.
        Intent toPayment = shadowOf(settings).getNextStartedActivity();
        assertEquals(Payment.class.getName(), toPayment.getComponent().getClassName());
        return Robolectric.buildActivity(Payment.class, toPayment).setup().get();
    }

    /** bob's account is still free on the settings screen. */
    private static void stillFree() {
        SettingsActivity after = settingsShown();
        assertEquals(View.VISIBLE, after.binding.authFree.getVisibility());
        assertEquals(View.GONE, after.binding.btnPremuim.getVisibility());
        // The default of -1 tells a missing key apart from a stored 0, which the free state
        // requires.
        assertEquals(0, after.sharedPreferences.getInt("premuim", -1));
    }

    @Test
    public void aCardPaymentForAPlanIsRefusedAndTheAccountStaysFree() {
        Payment payment = paymentScreen();
        assertEquals("Monthly", payment.plan.getName());
        ((EditText) payment.cardInputWidget.getChildAt(0)).setText("4242424242424242");
        payment.findViewById(R.id.sumbit_subscribe).performClick();
        // Waits until the newest dialog holds bt_getcode, which marks the error dialog rather than
        // the earlier plan dialog.
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode) != null);
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, payment.formContainer.getVisibility());
        assertNull(shadowOf(payment).getNextStartedActivity());
        assertFalse(payment.isFinishing());
        // Closes the error dialog before stillFree builds a new settings screen.
        error.findViewById(R.id.bt_close).performClick();
        stillFree();
    }

    @Test
    public void aPaypalCheckoutIsNeverApprovedAndTheAccountStaysFree() {
        Payment payment = paymentScreen();
        payment.findViewById(R.id.paypal_method).performClick();
        PaymentPaypal paypal = Robolectric.buildActivity(PaymentPaypal.class, shadowOf(payment).getNextStartedActivity()).setup().get();
        assertEquals("Monthly", paypal.plan.getName());
        paypal.paypalButton.performClick();
        // No wait is needed here: the error dialog is already showing after the click, with the
        // loader hidden.
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertNotNull(error.findViewById(R.id.bt_getcode));
        assertEquals(View.GONE, paypal.loader.getVisibility());
        error.findViewById(R.id.bt_close).performClick();
        stillFree();
    }
}
