package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for MovieDetailsActivity in the injector map: each get() gives a new
 * MovieDetailsSubcomponentBuilderFactory.
 */
public final class MovieDetailsActivityInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public MovieDetailsActivityInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.MovieDetailsSubcomponentBuilderFactory(self);
  }
}
