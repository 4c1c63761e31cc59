package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for SettingsActivity in the injector map: each get() gives a new
 * SettingsSubcomponentBuilderFactory.
 */
public final class SettingsActivityInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public SettingsActivityInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.SettingsSubcomponentBuilderFactory(self);
  }
}
