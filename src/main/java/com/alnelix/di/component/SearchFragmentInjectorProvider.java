package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for SearchFragment in the injector map: each get() gives a new
 * SearchSubcomponentBuilderFactory.
 */
public final class SearchFragmentInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public SearchFragmentInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.SearchSubcomponentBuilderFactory(self);
  }
}
