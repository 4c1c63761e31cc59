package com.alnelix.di;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.AndroidSupportInjection;

/**
 * Registered by AppInjector on every FragmentActivity: each Injectable fragment is injected before it
 * is attached, so its fields are set before any of its own callbacks run.
 */
public final class FragmentLifecycleCallback extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        if (f instanceof Injectable) {
            AndroidSupportInjection.inject(f);
        }
    }
}
