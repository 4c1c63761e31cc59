package com.alnelix.ui.downloadmanager.core.settings;

import android.content.SharedPreferences;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * Emits the key of each preference that changes while subscribed; the listener is dropped when
 * the subscription ends.
 */
public final class SettingsChangeSource implements FlowableOnSubscribe<String> {
    public final DownloadSettings settings;
    public final int kind;

    public SettingsChangeSource(DownloadSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public void subscribe(FlowableEmitter<String> emitter) {
        SharedPreferences preferences = settings.getPreferences();
        SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
            if (!emitter.isCancelled() && key != null) {
                emitter.onNext(key);
            }
        };
        // SharedPreferences holds its listeners weakly; the emitter's cancellable keeps this one.
        emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }
}
