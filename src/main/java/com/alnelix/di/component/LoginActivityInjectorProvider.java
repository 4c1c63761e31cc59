package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for LoginActivity in the injector map: each get() gives a new
 * LoginSubcomponentBuilderFactory.
 */
public final class LoginActivityInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public LoginActivityInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.LoginSubcomponentBuilderFactory(self);
  }
}
