/*
 * Subscribes to an RxJava stream and ignores every event: values, errors and completion alike.
 * HomeClickListener2 uses it so sign-out never waits on the backend.
 */
package com.alnelix.ui.home;

import android.annotation.SuppressLint;

import com.alnelix.data.model.auth.UserProfile;

import org.jetbrains.annotations.NotNull;

public final class NoOpSubscriptionObserver implements io.reactivex.rxjava3.core.Observer {
    @Override public final void onError(@NotNull Throwable error) { }

    @Override public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) { }

    @SuppressLint("NotifyDataSetChanged")
    @Override public final void onNext(@NotNull Object value) {
        UserProfile user = (UserProfile) value;
    }

    @Override public final void onComplete() { }
}
