/*
 * Two-step password reset: sendEmail posts the email to the reset request, and resetPassword posts
 * token, email and both password fields to the reset call, both through api(). ResourceCallback
 * wraps each answer in a Resource and posts it to that step's own LiveData. The observers attached
 * in onCreate decide what shows next. The step-one email field is read again in step two, so its
 * text must survive the swap.
 */
package com.alnelix.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.data.model.auth.AuthToken;
import com.alnelix.data.remote.Resource;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.data.remote.ServiceGenerator;
import com.alnelix.ui.animes.MultiScreenObserver;
import com.alnelix.ui.home.ScreenUpdateObserver;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Password reset by email. The first form sends the email (password/email); the server mails a
 * token, and ScreenUpdateObserver kind 4 swaps the email form for the token form. The second form
 * sends token, email and the new password twice (password/reset); MultiScreenObserver kind 5 shows the
 * "password updated" dialog or the error dialog.
 */
public class PasswordForget extends AppCompatActivity implements HasAndroidInjector {

    public static final int DEFAULT_FLAG = 0;

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    public SessionManager2 sessionManager2;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public View emailForget;
    public View tokenEnter;
    public ProgressBar loader;
    public EditText emailInput;
    public EditText tokenInput;
    public EditText passwordInput;
    public EditText passwordConfirmInput;

    /**
     * One LiveData per step, so each observer only sees its own call's answer.
     */
    public final MutableLiveData<Resource<AuthToken>> emailResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<AuthToken>> resetResult = new MutableLiveData<>();

    @Override
    public AndroidInjector<Object> androidInjector() {
        // dagger.android asks this method for the injector used for members hosted by this
        // activity.
        return androidInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_forget);
        emailForget = findViewById(R.id.email_forget);
        tokenEnter = findViewById(R.id.token_enter);
        loader = findViewById(R.id.loader);
        emailInput = findViewById(R.id.tv_email);
        tokenInput = findViewById(R.id.tv_token);
        passwordInput = findViewById(R.id.tv_password);
        passwordConfirmInput = findViewById(R.id.tv_password_confirm);
        emailResult.observe(this, new ScreenUpdateObserver(this, 4));
        resetResult.observe(this, new MultiScreenObserver(this, 5));
        findViewById(R.id.btn_send_email).setOnClickListener(v -> sendEmail());
        findViewById(R.id.btn_reset).setOnClickListener(v -> resetPassword());
    }

    public void sendEmail() {
        String email = emailInput.getText().toString().trim();
        // Only an empty email is refused; its format is left to the server.
        if (email.isEmpty()) {
            Toast.makeText(this, "Please fill in all the fields", Toast.LENGTH_SHORT).show();
            return;
        }
        emailForget.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // enqueue is asynchronous, so this returns at once with the loader showing until the
        // observer acts.
        api().requestPasswordReset(email).enqueue(new ResourceCallback(emailResult));
    }

    public void resetPassword() {
        // No field is checked here, so empty values reach the server as typed.
        loader.setVisibility(View.VISIBLE);
        tokenEnter.setVisibility(View.GONE);
        // Passwords go untrimmed, and whether they match is not checked here.
        api().resetPassword(tokenInput.getText().toString().trim(), emailInput.getText().toString().trim(),
                passwordInput.getText().toString(), passwordConfirmInput.getText().toString())
                .enqueue(new ResourceCallback(resetResult));
    }

    /**
     * Nobody is signed in here, so the calls go through the plain client.
     */
    private MediaApi api() {
        // A new API proxy is created from the shared mainRetrofit on every call.
        return ServiceGenerator.mainRetrofit.create(MediaApi.class);
    }

    /**
     * Posts a token answer as a Resource: success for a 2xx answer, an error otherwise.
     */
    public static final class ResourceCallback implements Callback<AuthToken> {
        public final MutableLiveData<Resource<AuthToken>> liveData;

        public ResourceCallback(MutableLiveData<Resource<AuthToken>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onResponse(Call<AuthToken> call, Response<AuthToken> response) {
            // postValue works from any thread, but quick successive posts collapse into the last
            // one. A non-2xx answer carries the HTTP reason phrase, not the error body. A 2xx
            // without a body gives success with a null token.
            liveData.postValue(response.isSuccessful() ? Resource.success(response.body()) : Resource.error(response.message(), null));
        }

        @Override
        public void onFailure(Call<AuthToken> call, Throwable t) {
            // Network and conversion failures end here; a throwable without a message gives an
            // error with null text.
            liveData.postValue(Resource.error(t.getMessage(), null));
        }
    }
}
