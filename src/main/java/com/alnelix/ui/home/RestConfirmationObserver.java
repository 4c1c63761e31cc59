/*
 * Observer for a request result wrapped in a Resource. On success it shows two of the passed
 * buttons, hides the third and toasts a confirmation ending with the signed-in user's email.
 * Otherwise it toasts the text of the error status.
 */
package com.alnelix.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.lifecycle.Observer;

import com.alnelix.R;
import com.alnelix.data.remote.Resource;
import com.alnelix.util.AppUtils;

public final class RestConfirmationObserver implements Observer {
    public final HomeFragment fragment;
    public final Button shownButton;
    public final Button hiddenButton;
    public final ImageButton iconButton;

    public RestConfirmationObserver(HomeFragment fragment, Button shownButton, Button hiddenButton, ImageButton iconButton) {
        this.fragment = fragment;
        this.shownButton = shownButton;
        this.hiddenButton = hiddenButton;
        this.iconButton = iconButton;
    }

    @Override
    public final void onChanged(Object response) {
        Resource resource = (Resource) response;
        // Every status other than SUCCESS takes the else branch, and a null Resource throws
        // NullPointerException here.
        if (resource.status == Resource.Status2.SUCCESS) {
            shownButton.setVisibility(View.VISIBLE);
            hiddenButton.setVisibility(View.GONE);
            iconButton.setVisibility(View.VISIBLE);
            // The email is appended straight after the string resource, with no separator added.
            AppUtils.showToast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.rest_confirmation_mail) + fragment.sessionManager.getUser().getEmail());
        } else {
            AppUtils.showToast(fragment.requireActivity(), Resource.Status2.ERROR.toString());
        }
    }
}
