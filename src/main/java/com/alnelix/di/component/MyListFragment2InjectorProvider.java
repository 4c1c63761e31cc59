package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for MyListFragment2 in the injector map: each get() gives a new
 * MyList2SubcomponentBuilderFactory.
 */
public final class MyListFragment2InjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public MyListFragment2InjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.MyList2SubcomponentBuilderFactory(self);
  }
}
