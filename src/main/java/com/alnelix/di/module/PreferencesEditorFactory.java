/*
 * Returns a new SharedPreferences.Editor on the private "Preferences" file on each get call;
 * changes through it are saved only once the caller calls apply or commit.
 */
package com.alnelix.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

public final class PreferencesEditorFactory implements dagger.internal.Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public PreferencesEditorFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        // Mode 0 is Context.MODE_PRIVATE, the same file and mode that the other factories here
        // read.
        SharedPreferences.Editor editor = application.getSharedPreferences("Preferences", 0).edit();
        Objects.requireNonNull(editor, "Cannot return null from a non-@Nullable @Provides method");
        return editor;
    }
}
