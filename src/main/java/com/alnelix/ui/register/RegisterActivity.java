/*
 * Checks that the three fields are filled, then calls the register endpoint through
 * AccountRepository's authApi with RxJava. The request runs on the io scheduler and its answer is
 * observed on the main thread, so the observer may touch views. Each subscription joins a
 * CompositeDisposable that onDestroy disposes, which keeps a late answer from reaching a destroyed
 * activity. Success stores the token through SessionManager2 and replaces this screen with
 * RegistrationSucess; failure restores the form.
 */
package com.alnelix.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.data.model.auth.AuthToken;
import com.alnelix.data.repository.AccountRepository;
import com.alnelix.ui.login.LoginActivity;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Makes an account with name, email and password (register). The server answers with the new
 * user's tokens, which are kept under the keys that SessionManager2 reads; RegistrationSucess
 * follows. A refusal shows the server's message and brings the form back.
 */
public class RegisterActivity extends AppCompatActivity {

    @Inject
    public SessionManager2 sessionManager2;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public AccountRepository accountRepository;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public View formContainer;
    public ProgressBar loader;
    public EditText nameInput;
    public EditText emailInput;
    public EditText passwordInput;
    /**
     * Holds every register subscription so that onDestroy can cancel them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        nameInput = findViewById(R.id.tv_name);
        emailInput = findViewById(R.id.tv_email);
        passwordInput = findViewById(R.id.tv_password);
        findViewById(R.id.btn_register).setOnClickListener(v -> register());
        // Finishing here keeps Back on the login screen from returning to this form.
        findViewById(R.id.go_to_login).setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });
    }

    public void register() {
        String name = nameInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces become part of it.
        String password = passwordInput.getText().toString();
        // Any empty field stops here, before the form is hidden or a request is sent.
        if (name.isEmpty() || email.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Please fill in all the fields", Toast.LENGTH_SHORT).show();
            return;
        }
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        accountRepository.authApi.register(name, email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AuthToken>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered at once, so disposing in onDestroy also cancels a request
                        // that is still running.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AuthToken token) {
                        sessionManager2.saveToken(token);
                        startActivity(new Intent(RegisterActivity.this, RegistrationSucess.class));
                        // Finishing removes the form from the back stack once the account exists.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the hiding done in register() so the user can correct the fields
                        // and try again.
                        loader.setVisibility(View.GONE);
                        formContainer.setVisibility(View.VISIBLE);
                        // LoginActivity.serverMessage turns the error into the text that is shown.
                        Toast.makeText(RegisterActivity.this, LoginActivity.serverMessage(e), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposes before super.onDestroy, so no answer reaches this activity's views afterwards.
        disposables.dispose();
        super.onDestroy();
    }
}
