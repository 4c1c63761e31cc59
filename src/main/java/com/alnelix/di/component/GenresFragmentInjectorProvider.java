package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for GenresFragment in the injector map: each get() gives a new
 * GenresSubcomponentBuilderFactory.
 */
public final class GenresFragmentInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public GenresFragmentInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.GenresSubcomponentBuilderFactory(self);
  }
}
