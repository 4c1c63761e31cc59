// Stand-in for Firebase Messaging's subscribe step used by the push switch: subscribes to the "all" topic.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class f implements SuccessContinuation<FirebaseMessaging, Void> {
    @Override
    public Task<Void> then(FirebaseMessaging messaging) {
        return messaging.subscribeToTopic("all");
    }
}
