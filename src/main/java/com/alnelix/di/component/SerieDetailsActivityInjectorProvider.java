package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for SerieDetailsActivity in the injector map: each get() gives a new
 * SerieDetailsSubcomponentBuilderFactory.
 */
public final class SerieDetailsActivityInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public SerieDetailsActivityInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.SerieDetailsSubcomponentBuilderFactory(self);
  }
}
