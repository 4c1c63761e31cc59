package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for BrowseFragment in the injector map: each get() gives a new
 * BrowseSubcomponentBuilderFactory.
 */
public final class BrowseFragmentInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public BrowseFragmentInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.BrowseSubcomponentBuilderFactory(self);
  }
}
