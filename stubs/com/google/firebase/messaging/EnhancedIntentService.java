// Stand-in for Firebase Messaging's intent service base: a started service that stops itself once an intent is done (a).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class EnhancedIntentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The given intent is done. */
    public void a(Intent intent) {
        stopSelf();
    }
}
