package com.alnelix.ui.home;

import android.annotation.SuppressLint;

import com.alnelix.data.model.auth.UserProfile;

import org.jetbrains.annotations.NotNull;

/**
 * Every method here does nothing. It is used on the logout call, so that call's outcome has no
 * effect.
 */
public final class NoOpSubscriptionObserver implements io.reactivex.rxjava3.core.j {
    @Override public final void a(@NotNull Throwable error) { }

    @Override public final void b(@NotNull io.reactivex.rxjava3.disposables.b disposable) { }

    @SuppressLint("NotifyDataSetChanged")
    @Override public final void c(@NotNull Object value) {
        // The cast still throws ClassCastException if value is not a UserProfile.
        UserProfile user = (UserProfile) value;
    }

    @Override public final void onComplete() { }
}
