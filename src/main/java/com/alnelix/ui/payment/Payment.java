package com.alnelix.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.plans.Plan;
import com.alnelix.data.remote.Resource;
import com.alnelix.ui.downloadmanager.ui.adddownload.LiveDataObserver;
import com.alnelix.ui.library.LibraryClickListener;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Pays for the plan in the "payment" extra, by card (Stripe) or through PayPal. The card button
 * (LibraryClickListener kind 4) asks Stripe for a payment method; PaymentMethodCallback hands its
 * id to subscribe, which adds the plan to the user on the server. The account turns premium only
 * when the server says so: a refused card or payment leaves it as it was.
 */
public class Payment extends AppCompatActivity {

    @Inject
    public SessionManager sessionManager;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public LoginViewModel loginViewModel;
    public Plan plan;
    public Stripe stripe;
    public CardInputWidget cardInputWidget;
    public View formContainer;
    public ProgressBar loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(layout());
        plan = getIntent().getParcelableExtra("payment");
        loginViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(LoginViewModel.class);
        stripe = new Stripe(getApplicationContext(), String.valueOf(sessionManager.getSettings().getStripePublishableKey()));
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        cardInputWidget = findViewById(R.id.cardInputWidget);
        findViewById(R.id.sumbit_subscribe).setOnClickListener(submitListener());
        View paypal = findViewById(R.id.paypal_method);
        if (paypal != null) {
            paypal.setOnClickListener(v -> {
                Intent intent = new Intent(this, PaymentPaypal.class);
                intent.putExtra("payment", plan);
                startActivity(intent);
            });
        }
    }

    public int layout() {
        return R.layout.activity_payment;
    }

    public View.OnClickListener submitListener() {
        return new LibraryClickListener(this, 4);
    }

    /**
     * Adds the plan to the user with the payment method that Stripe gave.
     */
    public void subscribe(String paymentMethodId) {
        LiveData<Resource<UserProfile>> result = loginViewModel.loginWithCredentials(paymentMethodId, plan.getName(), plan.getPrice(), plan.getName(), null);
        observeResult(result);
    }

    public void observeResult(LiveData<Resource<UserProfile>> result) {
        result.observe(this, new LiveDataObserver(this, 7));
    }
}
