/*
 * RxJava observer that ends the session on each value it receives. onNext shows a toast, starts
 * SplashActivity from the fragment's activity and finishes that activity, while the other three
 * callbacks do nothing.
 */
package com.alnelix.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.ui.splash.SplashActivity;
import com.alnelix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionEndObserver implements io.reactivex.rxjava3.core.Observer {
    public final HomeFragment fragment;

    public SubscriptionEndObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // io.reactivex.rxjava3.core.j
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
    }

    @Override // io.reactivex.rxjava3.core.j
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override // io.reactivex.rxjava3.core.j
    public final void onNext(@NotNull Object value) {
        // The value is cast to UserProfile but its fields play no part; a value of another type
        // throws ClassCastException before the toast.
        UserProfile userProfile = (UserProfile) value;
        AppUtils.showToast(this.fragment.requireActivity(), "You Subscription has ended !");
        HomeFragment homeFragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the value arrives.
        homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
        this.fragment.requireActivity().finish();
    }

    @Override // io.reactivex.rxjava3.core.j
    public final void onComplete() {
    }
}
