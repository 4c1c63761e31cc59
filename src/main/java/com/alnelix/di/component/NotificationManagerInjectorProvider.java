package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for NotificationManager in the injector map: each get() gives a new
 * NotificationManagerSubcomponentBuilderFactory.
 */
public final class NotificationManagerInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public NotificationManagerInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.NotificationManagerSubcomponentBuilderFactory(self);
  }
}
