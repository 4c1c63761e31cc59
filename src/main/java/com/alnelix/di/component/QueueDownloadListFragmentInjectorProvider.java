package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for QueueDownloadListFragment in the injector map: each get() gives a new
 * QueueDownloadListSubcomponentBuilderFactory.
 */
public final class QueueDownloadListFragmentInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public QueueDownloadListFragmentInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.QueueDownloadListSubcomponentBuilderFactory(self);
  }
}
