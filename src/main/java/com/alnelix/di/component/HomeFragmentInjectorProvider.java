package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for HomeFragment in the injector map: each get() gives a new
 * HomeSubcomponentBuilderFactory.
 */
public final class HomeFragmentInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public HomeFragmentInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.HomeSubcomponentBuilderFactory(self);
  }
}
