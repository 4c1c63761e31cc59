package com.alnelix.ui.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import com.alnelix.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Reacts only through onNext: any value it receives sends the user back to the splash screen.
 * Completion, errors and the disposable are ignored.
 */
public final class SubscriptionEndedObserver implements io.reactivex.rxjava3.core.Observer {
    public final SettingsActivity activity;

    public SubscriptionEndedObserver(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
    }

    /**
     * The received object is never read. A duration of 0 is Toast.LENGTH_SHORT. Finishing settings
     * keeps Back from returning to it.
     */
    @Override
    public final void onNext(@NotNull Object obj) {
        Toast.makeText(activity, "You Subscription has ended !", 0).show();
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
}
