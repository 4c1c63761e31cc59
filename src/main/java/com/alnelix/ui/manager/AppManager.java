package com.alnelix.ui.manager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * The app's store for the ads and the start screen ("Preferences").
 */
public class AppManager extends AdsManager {

    public AppManager(SharedPreferences preferences) {
        super(preferences);
    }

    /**
     * Opens the installed app with that package name; when it is not installed, its store page.
     */
    public void openAppByPackageName(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
