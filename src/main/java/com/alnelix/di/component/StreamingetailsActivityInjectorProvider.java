package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for StreamingetailsActivity in the injector map: each get() gives a new
 * StreamingDetailsSubcomponentBuilderFactory.
 */
public final class StreamingetailsActivityInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public StreamingetailsActivityInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.StreamingDetailsSubcomponentBuilderFactory(self);
  }
}
