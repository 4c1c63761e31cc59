package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for TrailerPreviewActivity in the injector map: each get() gives a new
 * TrailerPreviewSubcomponentBuilderFactory.
 */
public final class TrailerPreviewActivityInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public TrailerPreviewActivityInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.TrailerPreviewSubcomponentBuilderFactory(self);
  }
}
