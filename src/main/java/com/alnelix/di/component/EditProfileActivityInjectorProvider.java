package com.alnelix.di.component;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The component's entry for EditProfileActivity in the injector map: each get() gives a new
 * EditProfileSubcomponentBuilderFactory.
 */
public final class EditProfileActivityInjectorProvider implements Provider<AndroidInjector.Factory<?>> {
  public final DaggerAppComponent self;

  public EditProfileActivityInjectorProvider(DaggerAppComponent self) {
    this.self = self;
  }

  @Override
  public final AndroidInjector.Factory<?> get() {
    return new DaggerAppComponent.EditProfileSubcomponentBuilderFactory(self);
  }
}
