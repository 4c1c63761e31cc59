package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for MoviesWatchlistFragment in the injector map: each get() gives a new
 * MoviesWatchlistSubcomponentBuilderFactory.
 */
public final class MoviesWatchlistFragmentInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public MoviesWatchlistFragmentInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.MoviesWatchlistSubcomponentBuilderFactory(self);
  }
}
