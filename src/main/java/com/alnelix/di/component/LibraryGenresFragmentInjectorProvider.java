package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for LibraryGenresFragment in the injector map: each get() gives a new
 * LibraryGenresSubcomponentBuilderFactory.
 */
public final class LibraryGenresFragmentInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public LibraryGenresFragmentInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.LibraryGenresSubcomponentBuilderFactory(self);
  }
}
