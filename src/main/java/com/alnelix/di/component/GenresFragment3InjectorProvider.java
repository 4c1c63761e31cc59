package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for GenresFragment3 in the injector map: each get() gives a new
 * Genres3SubcomponentBuilderFactory.
 */
public final class GenresFragment3InjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public GenresFragment3InjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.Genres3SubcomponentBuilderFactory(self);
  }
}
