package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for RegistrationSucess in the injector map: each get() gives a new
 * RegistrationSucessSubcomponentBuilderFactory.
 */
public final class RegistrationSucessInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public RegistrationSucessInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.RegistrationSucessSubcomponentBuilderFactory(self);
  }
}
