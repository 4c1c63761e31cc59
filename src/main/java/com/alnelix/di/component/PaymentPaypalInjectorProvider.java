package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for PaymentPaypal in the injector map: each get() gives a new
 * PaymentPaypalSubcomponentBuilderFactory.
 */
public final class PaymentPaypalInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public PaymentPaypalInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.PaymentPaypalSubcomponentBuilderFactory(self);
  }
}
