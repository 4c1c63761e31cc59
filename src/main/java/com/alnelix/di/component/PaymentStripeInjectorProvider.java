package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for PaymentStripe in the injector map: each get() gives a new
 * PaymentStripeSubcomponentBuilderFactory.
 */
public final class PaymentStripeInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public PaymentStripeInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.PaymentStripeSubcomponentBuilderFactory(self);
  }
}
