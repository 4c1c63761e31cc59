package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for EpisodesFragment in the injector map: each get() gives a new
 * EpisodesSubcomponentBuilderFactory.
 */
public final class EpisodesFragmentInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public EpisodesFragmentInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.EpisodesSubcomponentBuilderFactory(self);
  }
}
