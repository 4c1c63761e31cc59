package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for IxvaRiaMainPlayer in the injector map: each get() gives a new
 * MainPlayerSubcomponentBuilderFactory.
 */
public final class IxvaRiaMainPlayerInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public IxvaRiaMainPlayerInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.MainPlayerSubcomponentBuilderFactory(self);
  }
}
