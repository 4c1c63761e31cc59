// Stand-in for Firebase Messaging's unsubscribe step used by the push switch: leaves the "all" topic.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class g implements SuccessContinuation<FirebaseMessaging, Void> {
    @Override
    public Task<Void> then(FirebaseMessaging messaging) {
        return messaging.unsubscribeFromTopic("all");
    }
}
