package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for UpcomingTitlesActivity in the injector map: each get() gives a new
 * UpcomingTitlesSubcomponentBuilderFactory.
 */
public final class UpcomingTitlesActivityInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public UpcomingTitlesActivityInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.UpcomingTitlesSubcomponentBuilderFactory(self);
  }
}
