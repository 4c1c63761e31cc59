package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for ActiveDownloadsFragment in the injector map: each get() gives a new
 * ActiveDownloadsSubcomponentBuilderFactory.
 */
public final class ActiveDownloadsFragmentInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public ActiveDownloadsFragmentInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.ActiveDownloadsSubcomponentBuilderFactory(self);
  }
}
