package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for MovieNotificationLaunchActivity in the injector map: each get() gives a new
 * MovieNotificationSubcomponentBuilderFactory.
 */
public final class MovieNotificationLaunchActivityInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public MovieNotificationLaunchActivityInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.MovieNotificationSubcomponentBuilderFactory(self);
  }
}
