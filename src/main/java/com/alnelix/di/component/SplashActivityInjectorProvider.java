package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for SplashActivity in the injector map: each get() gives a new
 * SplashSubcomponentBuilderFactory.
 */
public final class SplashActivityInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public SplashActivityInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.SplashSubcomponentBuilderFactory(self);
  }
}
