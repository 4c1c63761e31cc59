package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for StreamingFragment in the injector map: each get() gives a new
 * StreamingSubcomponentBuilderFactory.
 */
public final class StreamingFragmentInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public StreamingFragmentInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.StreamingSubcomponentBuilderFactory(self);
  }
}
