/*
 * Handles two dialog button clicks picked by kind. Kind 0 sends the text typed in the home
 * fragment's suggestion dialog to its view model and observes the reply. Any other kind runs a
 * stream action on the IO scheduler and closes its dialog. owner and input are cast per branch, so
 * they must match the kind.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alnelix.data.local.entity.Stream;
import com.alnelix.ui.animes.LiveDataObserver;
import com.alnelix.ui.downloadmanager.core.model.DownloadEventHandler;
import com.alnelix.ui.mylist.StreamListAdapter;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object input;
    public final Dialog dialog;

    public DialogClickListener(Object owner, Object input, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: {
                HomeFragment self = (HomeFragment) owner;
                EditText editText = (EditText) input;
                Dialog dialog1 = dialog;
                int id = HomeFragment.INIT_FLAG;
                editText.getText();

                // Empty text does nothing: no request is sent, no observer is attached and the
                // dialog stays open.
                if (!TextUtils.isEmpty(editText.getText())) {
                    // The sender label falls back from the user's name to the email, then to the
                    // literal "User"; for example, an empty name with a non-empty email sends the
                    // email.
                    String username = self.sessionManager.getUser().getName();
                    String user_email = self.sessionManager.getUser().getEmail();
                    if (!TextUtils.isEmpty(username)) {
                        self.homeViewModel.loadSuggestions(username, editText.getText()
                                .toString());
                    } else if (!TextUtils.isEmpty(user_email)) {
                        self.homeViewModel.loadSuggestions(user_email, editText.getText()
                                .toString());
                    } else {
                        self.homeViewModel.loadSuggestions("User", editText.getText()
                                .toString());
                    }

                    // The result is observed with the fragment's view as lifecycle owner, and the
                    // observer is given the dialog. Each click replaces the previous observer.
                    self.homeViewModel.suggestions.removeObservers(self.getViewLifecycleOwner());
                    self.homeViewModel.suggestions.observe(self.getViewLifecycleOwner(),
                            new LiveDataObserver(self, dialog1, 2));

                }

                break;
            }
            default: {
                // Any kind other than 0 lands here, so the owner must be a StreamViewHolder and
                // the input a Stream.
                StreamListAdapter.StreamViewHolder self = (StreamListAdapter.StreamViewHolder) owner;
                Stream stream = (Stream) input;
                Dialog dialog1 = dialog;
                io.reactivex.rxjava3.disposables.CompositeDisposable presentDisposables = self.outer.disposables;
                // Action variant 2 runs on the IO scheduler and is tracked by the adapter's
                // disposables, which can cancel it; the dialog closes right away.
                DownloadEventHandler subscription = new DownloadEventHandler(self,
                        stream, 2);
                presentDisposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(subscription)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .subscribe());
                dialog1.dismiss();
                break;
            }
        }
    }
}
