package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for PasswordForget in the injector map: each get() gives a new
 * PasswordForgetSubcomponentBuilderFactory.
 */
public final class PasswordForgetInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public PasswordForgetInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.PasswordForgetSubcomponentBuilderFactory(self);
  }
}
