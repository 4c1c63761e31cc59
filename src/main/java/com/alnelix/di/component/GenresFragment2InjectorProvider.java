package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for GenresFragment2 in the injector map: each get() gives a new
 * Genres2SubcomponentBuilderFactory.
 */
public final class GenresFragment2InjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public GenresFragment2InjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.Genres2SubcomponentBuilderFactory(self);
  }
}
