/*
 * Runs a registration from start to finish under Robolectric. The login screen's register link
 * starts RegisterActivity, and the filled form is sent off. The test then expects
 * RegistrationSucess to open and signs in with the new account. The main screen's home fragment
 * must then show the account's name and email.
 */
package com.alnelix.ui.register;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    @Test
    public void aNewAccountLogsInAndTheMainScreenShowsItsName() {
        AppRun.server();
        // A random part makes the email differ on each run.
        String email = "reg-" + UUID.randomUUID() + "@example.com";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.go_to_register).performClick();
        Intent toRegister = shadowOf(login).getNextStartedActivity();

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        register.nameInput.setText("Nina Fresh");
        register.emailInput.setText(email);
        register.passwordInput.setText("nina-pass");
        register.findViewById(R.id.btn_register).performClick();
        // The next screen starts only after the reply to the registration, so the test waits with
        // peek, then reads it with getNextStartedActivity.
        AppRun.waitUntil(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(RegistrationSucess.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());

        Intent next = AppRun.signInAndStart(email, "nina-pass");
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The name reaches the home fragment after the screen is set up, so it is polled for. The
        // email is checked only once the name is in.
        AppRun.waitUntil(() -> "Nina Fresh".contentEquals(home.detailBinding.nameText.getText()));
        assertEquals(email, home.detailBinding.emailText.getText().toString());
    }
}
