package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for DownloadManagerFragment in the injector map: each get() gives a new
 * DownloadMainSubcomponentBuilderFactory.
 */
public final class DownloadManagerFragmentInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public DownloadManagerFragmentInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.DownloadMainSubcomponentBuilderFactory(self);
  }
}
