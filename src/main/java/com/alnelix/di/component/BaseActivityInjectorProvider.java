package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for BaseActivity in the injector map: each get() gives a new
 * BaseActivitySubcomponentBuilderFactory.
 */
public final class BaseActivityInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public BaseActivityInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.BaseActivitySubcomponentBuilderFactory(self);
  }
}
