package com.alnelix.ui.payment;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.alnelix.R;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.remote.Resource;
import com.alnelix.ui.downloadmanager.ui.adddownload.ClickHandler;
import com.alnelix.ui.home.ScreenUpdateObserver;

/**
 * The card-only payment screen, opened when Stripe is the default gateway. The card button is
 * ClickHandler kind 6; the answer reaches ScreenUpdateObserver kind 6.
 */
public class PaymentStripe extends Payment {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public int layout() {
        return R.layout.activity_payment_stripe;
    }

    @Override
    public View.OnClickListener submitListener() {
        return new ClickHandler(this, 6);
    }

    @Override
    public void observeResult(LiveData<Resource<UserProfile>> result) {
        result.observe(this, new ScreenUpdateObserver(this, 6));
    }
}
