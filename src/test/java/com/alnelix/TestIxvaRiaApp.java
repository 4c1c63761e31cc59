package com.alnelix;

import android.content.Context;
import android.provider.Settings;

/**
 * The app on a device that has its id (ANDROID_ID), under which the app keeps resume points. Every
 * test's app has it, so that a resume-point answer that reaches the next test's main looper finds it.
 */
public class TestIxvaRiaApp extends IxvaRiaApp {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }
}
