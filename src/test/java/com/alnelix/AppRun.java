package com.alnelix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.login.LoginActivity;
import com.alnelix.ui.splash.SplashActivity;
import com.alnelix.util.Constants;

import org.robolectric.Robolectric;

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

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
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

    /** Signs in, lets the splash end and opens the main screen that it starts. */
    public static BaseActivity mainScreen(String email, String password) {
        signIn(email, password);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return Robolectric.buildActivity(BaseActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }
}
