package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for Payment in the injector map: each get() gives a new
 * PaymentSubcomponentBuilderFactory.
 */
public final class PaymentInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public PaymentInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.PaymentSubcomponentBuilderFactory(self);
  }
}
