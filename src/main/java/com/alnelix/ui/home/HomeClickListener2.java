/*
 * Handles three click actions on the home screen, chosen by kind. Kind 0 opens a bottom dialog
 * that lists the latest items in a grid; it does this by setting a genre id on the fragment's view
 * model and observing the resulting paged LiveData. Kind 1 opens an external link with
 * ACTION_VIEW, falling back to a fixed address. Any other kind signs the user out of Google, the
 * backend and Facebook, clears local stores and restarts at the splash screen. Every branch reads
 * from the HomeFragment, so the fragment must be attached when the click arrives.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.ui.animes.StreamingDismissClickListener;
import com.alnelix.ui.base.MultiRoleHandler;
import com.alnelix.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

import java.util.Objects;

public final class HomeClickListener2 implements View.OnClickListener {
    public final int kind;
    public final HomeFragment host;

    @Override public final void onClick(View view) {
        switch (kind) {
            case 0: {
                HomeFragment host = this.host;
                int flag = HomeFragment.DEFAULT_FLAG;

                                                                                        Objects.requireNonNull(host);
                Dialog dialog = new Dialog(host.requireActivity());
                // lp is only edited in memory here: the bottom gravity and full-screen size reach
                // the window only through setAttributes, after show().
                WindowManager.LayoutParams lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView movietitle = dialog.findViewById(R.id.movietitle);
                movietitle.setText(host.requireActivity().getString(R.string.latest_animes));

                // The fixed id is written before the media LiveData is fetched and observed, so
                // the grid observer sees data for this id.
                host.genresViewModel.genreId.setValue("latestanimes");
                // The observer is tied to the fragment's view lifecycle and is removed when the
                // dialog is dismissed.
                // MoviesGridObserver kind 0 lays the results out in three columns.
                androidx.lifecycle.LiveData mediaByGenre = host.genresViewModel.getMediaByGenre();
                MoviesGridObserver gridObserver = new MoviesGridObserver(host,recyclerView,0);
                mediaByGenre.observe(host.getViewLifecycleOwner(), gridObserver);
                dialog.setOnDismissListener(d -> mediaByGenre.removeObserver(gridObserver));

                dialog.show();
                                dialog.getWindow().setAttributes(lp);
                // The close button gets StreamingDismissClickListener kind 2, bound to this
                // dialog. Any dismissal then runs the listener above, which detaches the grid
                // observer.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDismissClickListener(dialog,2));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                return;
            }
            case 1: {
                HomeFragment host = this.host;

                // The configured link is used only when it is non-null and not blank after
                // trimming. A null or whitespace-only value falls back to the fixed address, which
                // is started from the fragment rather than its activity.
                if (host.sessionManager.getSettings().getExternalLink() != null && !host.sessionManager.getSettings().getExternalLink().trim().isEmpty()) {
                    host.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(host.sessionManager.getSettings().getExternalLink())));
                } else {
                    host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/profile")));
                }
                return;
            }
            default: {
                HomeFragment host = this.host;

                // The remote sign-outs are started without being awaited. The backend logout
                // result goes to NoOpSubscriptionObserver, which ignores values and errors alike,
                // so a failed logout does not stop the local cleanup.
                host.googleSignInClient.signOut().addOnCompleteListener(host.requireActivity(), MultiRoleHandler.KIND_8);
                host.accountRepository.api.logout().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new NoOpSubscriptionObserver());
                LoginManager.getInstance().logOut();

                // Every local store is wiped before the splash screen starts. finish() then
                // removes this activity, so Back cannot return to the signed-in home screen.
                host.appConfigManager.clear();
                host.sessionManager2.clear();
                host.sessionManager.clear();
                host.appManager.clear();
                host.mediaRepository.clearResume();
                host.mediaRepository.clearAll();

                host.startActivity(new Intent(host.requireActivity(), SplashActivity.class));
                host.requireActivity().finish();
                return;
            }
        }
    }

    public HomeClickListener2(HomeFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
