package com.alnelix.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alnelix.ui.splash.SplashActivity;

/**
 * kind 0: the "password updated" dialog of PasswordForget goes on to the login screen. kind 2: the
 * payment success dialog of PaymentStripe restarts the app from the splash screen. Both finish the
 * screen so Back does not return to it.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) target;
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, LoginActivity.class));
                break;
            default:
                activity.startActivity(new Intent(activity, SplashActivity.class));
                break;
        }
        activity.finish();
    }
}
