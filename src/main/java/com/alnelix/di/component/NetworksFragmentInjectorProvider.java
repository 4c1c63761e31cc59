package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for NetworksFragment in the injector map: each get() gives a new
 * NetworksSubcomponentBuilderFactory.
 */
public final class NetworksFragmentInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public NetworksFragmentInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.NetworksSubcomponentBuilderFactory(self);
  }
}
