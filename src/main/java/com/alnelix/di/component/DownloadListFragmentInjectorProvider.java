package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for DownloadListFragment in the injector map: each get() gives a new
 * DownloadListSubcomponentBuilderFactory.
 */
public final class DownloadListFragmentInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public DownloadListFragmentInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.DownloadListSubcomponentBuilderFactory(self);
  }
}
