/*
 * Login screen that checks the typed email and password and calls the auth API on an I/O thread.
 * The outcome is posted to loginResult, which the dispatcher registered in onCreate handles.
 * Failures are turned into text by serverMessage, toasted, and posted as an error Resource; a
 * failed Google sign-in result is posted the same way. When the force-access setting is 1, only
 * the code panel shows at first. Its button sends the code through checkCode, whose answer lands
 * in codeResult.
 */
package com.alnelix.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.data.model.auth.AuthToken;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.data.remote.Resource;
import com.alnelix.data.repository.AccountRepository;
import com.alnelix.ui.animes.ChangeObserver;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.ViewClickDispatcher;
import com.alnelix.ui.library.LibraryClickListener;
import com.alnelix.ui.library.LiveDataObserverDispatcher;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.register.RegisterActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Sign-in with email and password against the server's login call. The answer is posted to
 * loginResult as a Resource, which LiveDataObserverDispatcher kind 4 turns into the next screen
 * (the token is saved first) or into the login error dialog. A refusal also shows the server's
 * message. When the settings force an access code, the code form is shown first; ChangeObserver
 * kind 4 swaps it for the login form once the server answers "match".
 */
public class LoginActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public SharedPreferences.Editor sharedPreferencesEditor;
    @Inject
    public SessionManager2 sessionManager2;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public AccountRepository accountRepository;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public GoogleSignInClient googleSignInClient;

    public View formContainer;
    public ProgressBar loader;
    public View code_access_enable;
    public Button mLoginButton;
    public EditText emailInput;
    public EditText passwordInput;
    public EditText codeInput;

    /**
     * Written by both the API callbacks and onActivityResult; the observer attached in onCreate
     * reacts to each value.
     */
    public final MutableLiveData<Resource<AuthToken>> loginResult = new MutableLiveData<>();
    /**
     * Holds the last access-code answer, or null when the request failed.
     */
    public final MutableLiveData<MediaResponse> codeResult = new MutableLiveData<>();

    private Disposable loginDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        code_access_enable = findViewById(R.id.code_access_enable);
        mLoginButton = findViewById(R.id.btn_login);
        emailInput = findViewById(R.id.tv_email);
        passwordInput = findViewById(R.id.tv_password);
        codeInput = findViewById(R.id.tv_code);
        googleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());

        // Registered before any button can start a login, so no result is missed. LiveData
        // delivers only while the activity is at least started.
        loginResult.observe(this, new LiveDataObserverDispatcher(this, 4));
        mLoginButton.setOnClickListener(v -> login());
        // The keyboard's done key on the password field presses the login button.
        passwordInput.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the done action so it is not handled again by default; any
            // other action returns false and keeps its normal behaviour.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                new LibraryClickListener(this, 1).onClick(v);
                return true;
            }
            return false;
        });
        findViewById(R.id.btn_google).setOnClickListener(new ViewClickDispatcher(this, 4));
        findViewById(R.id.forgot_password).setOnClickListener(v -> startActivity(new Intent(this, PasswordForget.class)));
        findViewById(R.id.go_to_register).setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));

        // The setting may be null when it was never saved. Null or any value other than 1 shows
        // the login form directly.
        Integer forceCode = sessionManager.getSettings().getForcePasswordAccess();
        if (forceCode != null && forceCode == 1) {
            formContainer.setVisibility(View.GONE);
            code_access_enable.setVisibility(View.VISIBLE);
            findViewById(R.id.btn_code).setOnClickListener(v -> checkCode());
        } else {
            code_access_enable.setVisibility(View.GONE);
            formContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The answer of the Google sign-in that ViewClickDispatcher kind 4 starts (request 9002). No
     * account means a refused sign-in.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9002 is examined, and only a failed task posts a value; a successful
        // Google account posts nothing here.
        if (requestCode == 9002 && !GoogleSignIn.getSignedInAccountFromIntent(data).isSuccessful()) {
            loginResult.setValue(Resource.error("Google sign-in failed", null));
        }
    }

    public void hideKeyboard() {
        // With no focused view there is no window token to use, so nothing is hidden.
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Sends the typed email and password. Empty fields send nothing.
     */
    public void login() {
        // The email is trimmed but the password is not, so a password of only spaces passes the
        // empty check and is sent as typed.
        String email = emailInput.getText().toString().trim();
        String password = passwordInput.getText().toString();
        if (email.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Please fill in all the fields", Toast.LENGTH_SHORT).show();
            return;
        }
        hideKeyboard();
        // Neither callback below restores the form or hides the loader; that is left to the
        // loginResult observer.
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // Work runs on an I/O thread and callbacks on the main thread, which is why setValue is
        // allowed in onNext and onError.
        accountRepository.authApi.login(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AuthToken>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loginDisposable = d;
                    }

                    @Override
                    public void onNext(AuthToken token) {
                        loginResult.setValue(Resource.success(token));
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = serverMessage(e);
                        Toast.makeText(LoginActivity.this, message, Toast.LENGTH_LONG).show();
                        loginResult.setValue(Resource.error(message, null));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the access code; the answer reaches ChangeObserver kind 4 with the code.
     */
    public void checkCode() {
        String code = codeInput.getText().toString().trim();
        accountRepository.apiService.checkAppPassword(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showCodeResult(code, response), e -> showCodeResult(code, null));
    }

    private void showCodeResult(String code, MediaResponse response) {
        // With no observers, setValue delivers nothing. The fresh ChangeObserver then gets the
        // current value on attach, so each answer reaches one observer holding the code that
        // produced it.
        codeResult.removeObservers(this);
        codeResult.setValue(response);
        codeResult.observe(this, new ChangeObserver(this, code, 4));
    }

    @Override
    protected void onDestroy() {
        // Null until a login is started; disposing stops callbacks from touching views of a
        // destroyed activity.
        if (loginDisposable != null) {
            loginDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * The "message" that the server sends with a refusal, else the failure's own message.
     */
    public static String serverMessage(Throwable e) {
        // Only an HttpException with a response and an error body can carry a server message;
        // other failures go straight to e.getMessage().
        if (e instanceof HttpException && ((HttpException) e).response() != null && ((HttpException) e).response().errorBody() != null) {
            try {
                String body = ((HttpException) e).response().errorBody().string();
                // A body that is not a JSON object, or a message that is not a string value,
                // throws and is caught. Example: {"message":"Wrong password"} returns Wrong
                // password. An object without message returns the raw body.
                com.google.gson.JsonObject json = com.google.gson.JsonParser.parseString(body).getAsJsonObject();
                if (json.has("message")) {
                    return json.get("message").getAsString();
                }
                return body;
            } catch (Exception ignored) {
                // Not JSON: fall back to the failure's message.
            }
        }
        // A throwable without a message yields null here.
        return e.getMessage();
    }
}
