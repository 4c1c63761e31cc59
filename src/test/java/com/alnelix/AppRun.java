package com.alnelix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.login.LoginActivity;
import com.alnelix.ui.splash.SplashActivity;
import com.alnelix.util.Constants;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app's screens against the server replacement (on the ixvaria.server port that the build
 * sets): starts it once, waits for the app's network answers while the main looper runs, and signs
 * in through the login screen.
 */
public final class AppRun {

    private static StubServer server;

    private AppRun() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(URI.create(Constants.SERVER_BASE_URL).getPort());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }

    /** Runs the main looper until the condition holds (30 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Runs the main looper, its clock going on as the wait goes, until the screen shows the text
     * (a movie's details screen shows its content 200 ms after binding it).
     */
    public static void waitForText(Activity screen, String text) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return findText(screen.getWindow().getDecorView(), text) != null;
        });
    }

    /** Signs in on the login screen; returns the screen that it opens. */
    public static Intent signIn(String email, String password) {
        server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.emailInput.setText(email);
        login.passwordInput.setText(password);
        login.mLoginButton.performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Signs in as alice, starts the app and waits until the home tab shows its content. */
    public static BaseActivity openHome() {
        BaseActivity main = mainScreen("alice@example.com", "alice-pass");
        waitUntil(() -> findText(main.getWindow().getDecorView(), "Silent Harbor") != null);
        return main;
    }

    /** The first shown text view under the view that reads the text, or null. */
    public static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Touches the view: clicks it, or the nearest view around it that listens for clicks. */
    public static void touch(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Touches the screen's Back control; true if that went back (Back, held here, leaves the screen). */
    public static boolean goesBack(ComponentActivity screen, View back) {
        boolean[] backed = {false};
        screen.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backed[0] = true;
            }
        });
        back.performClick();
        return backed[0];
    }

    /**
     * Touches a details screen's report button and sends the message in the report dialog; waits
     * until the server keeps it and the dialog closes, as it does once the report is sent.
     */
    public static void report(View button, String message) {
        touch(button);
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText(message);
        report.findViewById(R.id.view_report).performClick();
        waitUntil(() -> server().reports().toString().contains(message) && !report.isShowing());
    }

    /** Signs in, passes the splash screen and touches one of the main screen's bottom tabs; returns the tab's fragment. */
    public static <T extends androidx.fragment.app.Fragment> T openTab(int itemId, Class<T> type) {
        BaseActivity main = mainScreen("alice@example.com", "alice-pass");
        main.getBinding().bottomNavigation.setSelectedItemId(itemId);
        waitUntil(() -> type.isInstance(main.getSupportFragmentManager().getPrimaryNavigationFragment())
                && main.getSupportFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return type.cast(main.getSupportFragmentManager().getPrimaryNavigationFragment());
    }

    /** Signs in, then runs the splash until it saved the server's settings; returns the screen that it opens. */
    public static Intent signInAndStart(String email, String password) {
        signIn(email, password);
        return start();
    }

    /** Runs the splash (signed in or not) until it saved the server's settings; returns the screen that it opens. */
    public static Intent start() {
        server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        waitUntil(() -> splash.appConfig.getSettings().getAppName() != null && shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Signs in, lets the splash end and opens the main screen that it starts. */
    public static BaseActivity mainScreen(String email, String password) {
        return Robolectric.buildActivity(BaseActivity.class, signInAndStart(email, password)).setup().get();
    }
}
