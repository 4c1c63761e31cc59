/*
 * Loads the signed-in account into a form, sends the edits through the auth API, and reads a
 * picked image into memory to upload it as the new avatar. onCreate binds the views, gets
 * LoginViewModel from the injected factory and observes its authLiveData. The update and the
 * upload each make their own MutableLiveData, observe it with this activity as owner, and hand it
 * to a UserResourceCallback that fills it from the call's answer. Both calls go through
 * loginViewModel's repository, so onCreate must have run first.
 */
package com.alnelix.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.data.remote.Resource;
import com.alnelix.data.repository.UserResourceCallback;
import com.alnelix.ui.animes.LiveDataObserver2;
import com.alnelix.ui.downloadmanager.ui.adddownload.ClickHandler;
import com.alnelix.ui.downloadmanager.ui.adddownload.LiveDataObserver;
import com.alnelix.ui.home.ScreenUpdateObserver;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Edits the signed-in user's name, email and (optionally) password, and uploads a new avatar.
 * The profile is loaded into the form by LiveDataObserver kind 9; the update's answer reaches
 * ScreenUpdateObserver kind 7 and the avatar's LiveDataObserver2 kind 1.
 */
public class EditProfileActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Request code for the image picker; onActivityResult ignores any answer that does not carry
     * it.
     */
    public static final int PICK_IMAGE = 100;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SessionManager sessionManager;

    public LoginViewModel loginViewModel;
    public View formContainer;
    public ProgressBar loader;
    public EditText editTextName;
    public EditText editTextEmail;
    public TextInputLayout tilPassword;
    public ImageView userImaveAvatar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that viewModelFactory is set before the
        // ViewModelProvider below needs it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        editTextName = findViewById(R.id.editText_name);
        editTextEmail = findViewById(R.id.editText_email);
        tilPassword = findViewById(R.id.til_password);
        userImaveAvatar = findViewById(R.id.user_avatar);
        loginViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(LoginViewModel.class);
        // LiveData hands its latest value to a newly active observer, so the account still reaches
        // the form if it arrives before the observer is added.
        loginViewModel.loadAccount();
        loginViewModel.authLiveData.observe(this, new LiveDataObserver(this, 9));
        findViewById(R.id.btn_update).setOnClickListener(v -> updateProfile());
        findViewById(R.id.btn_upload_avatar).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_IMAGE);
        });
        findViewById(R.id.close_profile_fragment).setOnClickListener(new ClickHandler(this, 8));
    }

    /**
     * Sends name and email; the password only when one was typed.
     */
    public void updateProfile() {
        // The form is hidden and the loader shown while the request is in flight.
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        String name = editTextName.getText().toString().trim();
        String email = editTextEmail.getText().toString().trim();
        // The password is not trimmed, so spaces count as typed; a missing inner EditText yields
        // an empty password, and then no password is sent.
        String password = tilPassword.getEditText() != null ? tilPassword.getEditText().getText().toString() : "";
        // A fresh LiveData per tap; observing it with this activity as owner drops the observer
        // when the activity is destroyed.
        MutableLiveData<Resource<UserProfile>> result = new MutableLiveData<>();
        result.observe(this, new ScreenUpdateObserver(this, 7));
        MediaApi api = loginViewModel.repository.authApi;
        (password.isEmpty() ? api.updateAccount(name, email) : api.updateAccountWithPassword(name, email, password))
                .enqueue(new UserResourceCallback(result));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and answers without a URI leave the avatar
        // unchanged.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri imageUri = data.getData();
        byte[] bytes;
        // Try-with-resources closes the stream on every path, and any failure while opening or
        // reading ends in the toast without an upload.
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8 KB chunks until read stops returning bytes; a 20,000-byte image arrives
            // as 8192, 8192 and 3616 bytes.
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (Exception e) {
            Toast.makeText(this, "Could not read the selected image", Toast.LENGTH_SHORT).show();
            return;
        }
        // The preview changes only after the bytes were read, so a failed read keeps the old
        // avatar on screen.
        userImaveAvatar.setImageURI(imageUri);
        String type = getContentResolver().getType(imageUri);
        RequestBody body = RequestBody.create(bytes, MediaType.parse(type != null ? type : "image/*"));
        MutableLiveData<Resource<UserProfile>> result = new MutableLiveData<>();
        result.observe(this, new LiveDataObserver2(this, imageUri, 1));
        // The file is sent as the multipart field "image" with the file name "avatar".
        loginViewModel.repository.authApi.uploadAvatar(MultipartBody.Part.createFormData("image", "avatar", body))
                .enqueue(new UserResourceCallback(result));
    }
}
