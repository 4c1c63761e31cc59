package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for EmbedActivity in the injector map: each get() gives a new
 * EmbedSubcomponentBuilderFactory.
 */
public final class EmbedActivityInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public EmbedActivityInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.EmbedSubcomponentBuilderFactory(self);
  }
}
