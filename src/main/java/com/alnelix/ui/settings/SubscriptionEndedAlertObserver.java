/*
 * Reacts only to emitted values: each onNext shows a short toast, opens SplashActivity and
 * finishes the settings activity. Completion, errors and the disposable are ignored, so a stream
 * that fails or completes without a value leaves the user on the settings screen.
 */
package com.alnelix.ui.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import com.alnelix.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionEndedAlertObserver implements io.reactivex.rxjava3.core.Observer {
    public final SettingsActivity activity;

    public SubscriptionEndedAlertObserver(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        Toast.makeText(activity, "You Subscription has ended !", 0).show();
        activity.startActivity(new Intent(activity, SplashActivity.class));
        // Finishing right after starting the splash screen takes settings off the back stack, so
        // pressing back does not return to it.
        activity.finish();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
}
