package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for FavouriteStreamingFragment in the injector map: each get() gives a new
 * FavouriteStreamingSubcomponentBuilderFactory.
 */
public final class FavouriteStreamingFragmentInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public FavouriteStreamingFragmentInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.FavouriteStreamingSubcomponentBuilderFactory(self);
  }
}
