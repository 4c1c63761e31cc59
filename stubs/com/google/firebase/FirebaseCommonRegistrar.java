// Stand-in for Firebase's common registrar helpers: the app's target SDK (a) and an installer name made safe for a version string (b).
package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null ? String.valueOf(info.targetSdkVersion) : "";
    }

    public static String b(String installer) {
        return installer.replace(' ', '_').replace('/', '_');
    }
}
