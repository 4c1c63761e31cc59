package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for PaymentDetails in the injector map: each get() gives a new
 * PaymentDetailsSubcomponentBuilderFactory.
 */
public final class PaymentDetailsInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public PaymentDetailsInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.PaymentDetailsSubcomponentBuilderFactory(self);
  }
}
