/*
 * Keeps the push notification switch in step with a stored flag. The switch starts from the saved
 * value. Each toggle first saves the new value, then passes FirebaseMessaging's task one of two
 * continuations, chosen by the new state. The close button only finishes the screen.
 */
package com.alnelix.ui.notifications;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.alnelix.R;
import com.alnelix.ui.manager.SessionManager;
import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * The push notification setting: the switch keeps "switch_push_notification" (the key that the
 * settings screen writes too) and subscribes to or leaves the messaging topics.
 */
public class NotificationManager extends AppCompatActivity {

    @Inject
    public SessionManager sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so sessionManager is set before any of the code
        // below reads it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        SwitchCompat pushSwitch = findViewById(R.id.switch_push_notification);
        // A flag that was never stored reads as true, so the switch starts on.
        pushSwitch.setChecked(sessionManager.preferences.getBoolean("switch_push_notification", true));
        pushSwitch.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            // apply saves in the background; the flag is stored whatever happens to the messaging
            // call that follows.
            sessionManager.editor.putBoolean("switch_push_notification", checked).apply();
            FirebaseMessaging.getInstance().i.onSuccessTask(checked ? new com.google.firebase.messaging.f() : new com.google.firebase.messaging.g());
        });
        findViewById(R.id.close_notifications).setOnClickListener(v -> finish());
    }
}
