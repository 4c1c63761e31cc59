/*
 * Sends a request for the confirmation email to be resent, then shows a dialog. The request
 * callback writes its response into a fresh MutableLiveData. RestConfirmationObserver watches that
 * LiveData on the fragment's view lifecycle and is given the two buttons and the image button. The
 * dialog's close button gets an ActionClickListener built over the title view, the first button
 * and the image button.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alnelix.R;
import com.alnelix.data.repository.FavoritesRepository;
import com.alnelix.data.repository.UserResourceCallback;

public final class GenresDialogSetupListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Button firstButton;
    public final ImageButton imageButton;
    public final WindowManager.LayoutParams layoutParams;
    public final Button secondButton;
    public final TextView titleView;
    public final HomeFragment fragment;

    public GenresDialogSetupListener(HomeFragment homeFragment, Button button, Button button2, ImageButton imageButton, Dialog dialog, TextView textView, WindowManager.LayoutParams layoutParams) {
        this.fragment = homeFragment;
        this.firstButton = button;
        this.secondButton = button2;
        this.imageButton = imageButton;
        this.dialog = dialog;
        this.titleView = textView;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        Button button = this.firstButton;
        Button button2 = this.secondButton;
        ImageButton imageButton = this.imageButton;
        Dialog dialog = this.dialog;
        TextView textView = this.titleView;
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        FavoritesRepository favoritesRepository = homeFragment.accountRepository;
        // A new LiveData is made on each click, so each request has its own observer; tying it to
        // the view lifecycle stops delivery once the fragment's view is destroyed.
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        favoritesRepository.requestInterface.resendEmail().enqueue(new UserResourceCallback(liveData));
        liveData.observe(homeFragment.getViewLifecycleOwner(), new RestConfirmationObserver(homeFragment, button, button2, imageButton));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new ActionClickListener(textView, button, imageButton, 0));
        dialog.show();
        // The layout params are applied after show(), once the dialog's window is on screen.
        dialog.getWindow().setAttributes(layoutParams);
    }
}
