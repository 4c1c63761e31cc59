package com.alnelix.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import com.alnelix.data.repository.AccountRepository;

import javax.inject.Inject;

/**
 * The sign-up screen's model: the account repository that the injection hands it.
 */
public class RegisterViewModel extends ViewModel {
    public final AccountRepository accountRepository;

    @Inject
    public RegisterViewModel(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }
}
