package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for AnimeDetailsActivity in the injector map: each get() gives a new
 * AnimeDetailsSubcomponentBuilderFactory.
 */
public final class AnimeDetailsActivityInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public AnimeDetailsActivityInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.AnimeDetailsSubcomponentBuilderFactory(self);
  }
}
