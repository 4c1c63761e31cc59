package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for EpisodeDetailsActivity in the injector map: each get() gives a new
 * EpisodeDetailsSubcomponentBuilderFactory.
 */
public final class EpisodeDetailsActivityInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public EpisodeDetailsActivityInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.EpisodeDetailsSubcomponentBuilderFactory(self);
  }
}
