package com.alnelix.ui.payment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.data.model.plans.Plan;
import com.alnelix.ui.downloadmanager.ui.browser.DispatchingObserver;
import com.alnelix.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Shows a finished PayPal payment (the "payment_id" and "payment_status" extras) and, when its
 * status is "approved", records the plan of the "payment" extra on the server; the answer reaches
 * DispatchingObserver kind 5 (success dialog or payment error dialog).
 */
public class PaymentDetails extends AppCompatActivity {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public LoginViewModel loginViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);
        String paymentId = getIntent().getStringExtra("payment_id");
        String status = getIntent().getStringExtra("payment_status");
        Plan plan = getIntent().getParcelableExtra("payment");
        ((TextView) findViewById(R.id.payment_id)).setText(paymentId);
        ((TextView) findViewById(R.id.payment_status)).setText(status);
        loginViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(LoginViewModel.class);
        if ("approved".equals(status) && plan != null) {
            LiveData result = loginViewModel.loginWithPaypal(plan.getName(), paymentId, plan.getName(), plan.getPrice());
            result.observe(this, new DispatchingObserver(this, 5));
        }
    }
}
