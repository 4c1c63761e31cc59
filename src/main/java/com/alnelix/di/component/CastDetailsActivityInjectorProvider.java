package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for CastDetailsActivity in the injector map: each get() gives a new
 * CastDetailsSubcomponentBuilderFactory.
 */
public final class CastDetailsActivityInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public CastDetailsActivityInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.CastDetailsSubcomponentBuilderFactory(self);
  }
}
