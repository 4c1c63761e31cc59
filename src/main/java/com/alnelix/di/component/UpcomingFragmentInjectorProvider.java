package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for UpcomingFragment in the injector map: each get() gives a new
 * UpcomingSubcomponentBuilderFactory.
 */
public final class UpcomingFragmentInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public UpcomingFragmentInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.UpcomingSubcomponentBuilderFactory(self);
  }
}
