/*
 * Reacts to a user-profile emission from an RxJava stream: it tells the user the subscription has
 * ended, opens the splash screen and finishes the fragment's activity. Errors and completion are
 * ignored, so only onNext triggers the redirect.
 */
package com.alnelix.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.ui.splash.SplashActivity;
import com.alnelix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionObserver implements io.reactivex.rxjava3.core.Observer {
    public final HomeFragment host;

    @Override public final void onNext(@NotNull Object value) {
        UserProfile user = (UserProfile) value;

        // requireActivity() throws IllegalStateException if the fragment is no longer attached
        // when the value arrives.
        AppUtils.showToast(host.requireActivity(), "You Subscription has ended !");

        host.startActivity(new Intent(host.requireActivity(), SplashActivity.class));
        host.requireActivity().finish();
    }

    public SubscriptionObserver(HomeFragment host) {
        this.host = host;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override public final void onError(@NotNull Throwable error) { }

    @Override public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) { }

    @Override public final void onComplete() { }
}
