/*
 * Casts each value it receives in onNext to UserProfile, and leaves onSubscribe, onError and
 * onComplete empty.
 */
package com.alnelix.ui.home;

import android.annotation.SuppressLint;

import com.alnelix.data.model.auth.UserProfile;

import org.jetbrains.annotations.NotNull;

public final class AuthSingleObserver implements io.reactivex.rxjava3.core.Observer {

    @Override // io.reactivex.rxjava3.core.j
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object value) {
        // A value of any other type makes this cast throw ClassCastException, and the profile is
        // not read afterwards.
        UserProfile userProfile = (UserProfile) value;
    }

    @Override // io.reactivex.rxjava3.core.j
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override // io.reactivex.rxjava3.core.j
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override // io.reactivex.rxjava3.core.j
    public final void onComplete() {
    }
}
