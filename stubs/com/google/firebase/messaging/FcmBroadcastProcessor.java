// Stand-in for Firebase Messaging's broadcast processor: there is no messaging service, so a message handed to it is not delivered (result -1).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FcmBroadcastProcessor {
    public static final Object c = new Object();

    private FcmBroadcastProcessor() {
    }

    public static Task<Integer> a(Context context, Intent intent) {
        return Tasks.forResult(-1);
    }
}
