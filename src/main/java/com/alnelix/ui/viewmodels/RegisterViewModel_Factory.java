/*
 * Lets the injection graph build RegisterViewModel from an account repository provider that is
 * only resolved inside get().
 */
package com.alnelix.ui.viewmodels;

import com.alnelix.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new RegisterViewModel on every get(). Provider order matches the constructor's.
 */
public final class RegisterViewModel_Factory implements Factory {
    public final Provider<AccountRepository> accountRepositoryProvider;

    public RegisterViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public final Object get() {
        // A fresh view model on each call; the repository it gets depends on the provider's scope.
        return new RegisterViewModel(accountRepositoryProvider.get());
    }
}
