package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for RegisterActivity in the injector map: each get() gives a new
 * RegisterSubcomponentBuilderFactory.
 */
public final class RegisterActivityInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public RegisterActivityInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.RegisterSubcomponentBuilderFactory(self);
  }
}
