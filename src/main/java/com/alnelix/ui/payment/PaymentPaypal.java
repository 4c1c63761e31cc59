package com.alnelix.ui.payment;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.data.model.plans.Plan;
import com.alnelix.ui.casts.CastDataObserver;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.util.DialogUtils;
import com.paypal.checkout.paymentbutton.PayPalButton;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Pays for the plan in the "payment" extra through PayPal. The PayPal button runs the checkout;
 * an approved order goes to the server (updatePaypal) through onApproved, and the answer reaches
 * CastDataObserver kind 5. A cancelled or failed checkout shows the payment error (onNotPaid) and
 * the account stays as it was.
 */
public class PaymentPaypal extends AppCompatActivity {

    @Inject
    public SessionManager sessionManager;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public LoginViewModel loginViewModel;
    public Plan plan;
    public ProgressBar loader;
    public PayPalButton paypalButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_paypal);
        plan = getIntent().getParcelableExtra("payment");
        loginViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(LoginViewModel.class);
        loader = findViewById(R.id.loader);
        paypalButton = findViewById(R.id.paypal_method);
        paypalButton.setup(approval -> onApproved(approval.getData().getOrderId()), this::onNotPaid, errorInfo -> onNotPaid());
    }

    /** The checkout ended without an approved order: the payment did not go through. */
    public void onNotPaid() {
        loader.setVisibility(android.view.View.GONE);
        DialogUtils.showPaymentErrorDialog(this);
    }

    /**
     * An order that PayPal approved: the plan is added to the user on the server.
     */
    public void onApproved(String orderId) {
        loader.setVisibility(android.view.View.VISIBLE);
        LiveData result = loginViewModel.loginWithPaypal(plan.getName(), orderId, plan.getName(), plan.getPrice());
        result.observe(this, new CastDataObserver(this, 5));
    }
}
