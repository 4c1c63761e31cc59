/*
 * Shows the success layout and wires its start button to a LibraryClickListener built with this
 * activity and 6.
 */
package com.alnelix.ui.register;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alnelix.R;
import com.alnelix.ui.library.LibraryClickListener;
import com.alnelix.ui.manager.SessionManager;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Shown once an account is made; its button (LibraryClickListener kind 6) opens the main screen.
 */
public class RegistrationSucess extends AppCompatActivity {

    @Inject
    public SessionManager sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so sessionManager is set before the layout is
        // built.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_success);
        findViewById(R.id.btn_start_watching).setOnClickListener(new LibraryClickListener(this, 6));
    }
}
