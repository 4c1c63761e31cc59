package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for FavouriteMoviesFragment in the injector map: each get() gives a new
 * FavouriteMoviesSubcomponentBuilderFactory.
 */
public final class FavouriteMoviesFragmentInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public FavouriteMoviesFragmentInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.FavouriteMoviesSubcomponentBuilderFactory(self);
  }
}
