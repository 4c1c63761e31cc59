/*
 * Handles four home-screen click actions chosen by a case index. They open a bottom-anchored
 * full-screen dialog of recommended media, open the user's primary link in an external viewer,
 * sign out, or show a small dialog for clearing the user's list. The recommended dialog sets the
 * genre id on the fragment's genresViewModel, observes getMediaByGenre, and removes that observer
 * when the dialog is dismissed. Sign-out starts both remote logouts without waiting, clears every
 * local store the fragment holds, and then restarts at the splash screen.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.ui.base.MultiRoleHandler;
import com.alnelix.ui.casts.ClickDispatcher;
import com.alnelix.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

import java.util.Objects;

public final class HomeDialogClickListener implements View.OnClickListener {
    /**
     * 0 is the recommended dialog, 1 opens the primary URL, 2 signs out, and any other value shows
     * the clear-list dialog.
     */
    public final int caseIndex;
    public final HomeFragment fragment;

    public HomeDialogClickListener(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                int i = HomeFragment.REQUEST_CODE;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams attributes = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                        R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, attributes);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window from
                // its bottom edge.
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.recommended_for_you));
                // The genre id is set before getMediaByGenre is read so that the returned data is
                // the recommended list. Other listeners in this package set the same
                // genresViewModel id for their own dialogs.
                homeFragment.genresViewModel.genreId.setValue("recommended");
                androidx.lifecycle.LiveData mediaByGenre = homeFragment.genresViewModel.getMediaByGenre();
                GenresGridObserver genresGridObserver = new GenresGridObserver(homeFragment, recyclerView, 1);
                mediaByGenre.observe(homeFragment.getViewLifecycleOwner(), genresGridObserver);
                // Without this removal, each opening of the dialog would leave another observer
                // tied to the fragment's view lifecycle, still writing into a RecyclerView that is
                // no longer shown.
                dialog.setOnDismissListener(d -> mediaByGenre.removeObserver(genresGridObserver));
                dialog.show();
                // The attributes are applied again after show, once the dialog's window exists.
                dialog.getWindow().setAttributes(attributes);
                androidx.mediarouter.media.r.l(dialog, 2, dialog.findViewById(R.id.bt_close), attributes);
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                // A null or empty primary URL makes the click do nothing. Any other value is
                // parsed without checks, and startActivity throws ActivityNotFoundException if no
                // app can view it.
                if (homeFragment2.sessionManager.getUser().getPrimaryUrl() != null && !homeFragment2.sessionManager.getUser().getPrimaryUrl().isEmpty()) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(homeFragment2.sessionManager.getUser().getPrimaryUrl()));
                    homeFragment2.requireActivity().startActivity(intent);
                    return;
                }
                return;
            case 2:
                HomeFragment homeFragment3 = this.fragment;
                // The Google sign-out and the server logout are asynchronous and are not awaited.
                // Local state is cleared right after, so the logout request runs on the io
                // scheduler while the splash screen is starting.
                homeFragment3.googleSignInClient.signOut().addOnCompleteListener(homeFragment3.requireActivity(), MultiRoleHandler.KIND_8);
                homeFragment3.accountRepository.apiService.logout().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AuthSingleObserver());
                LoginManager.getInstance().logOut();
                // Clears the session, config, second session, app manager and media repository,
                // including downloads, so the next launch begins with no signed-in state.
                homeFragment3.sessionManager.clear();
                homeFragment3.appConfigManager.clear();
                homeFragment3.sessionManager2.clear();
                homeFragment3.appManager.clear();
                homeFragment3.mediaRepository.clearAll();
                homeFragment3.mediaRepository.clearDownloads();
                homeFragment3.startActivity(new Intent(homeFragment3.requireActivity(), SplashActivity.class));
                // Finishing the host activity keeps Back from returning to the signed-out home
                // screen.
                homeFragment3.requireActivity().finish();
                return;
            default:
                HomeFragment homeFragment4 = this.fragment;
                int i2 = HomeFragment.REQUEST_CODE;
                Dialog dialog2 = new Dialog(homeFragment4.requireActivity());
                // 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView.
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.clear_mylist);
                dialog2.setCancelable(true);
                Window window2 = dialog2.getWindow();
                Objects.requireNonNull(window2);
                WindowManager.LayoutParams attributes2 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, window2);
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog2, attributes2);
                // -2 is WRAP_CONTENT, so this dialog is sized to its layout instead of filling the
                // screen.
                attributes2.width = -2;
                attributes2.height = -2;
                // The confirm button's listener is given this dialog along with the fragment.
                dialog2.findViewById(R.id.bt_getcode).setOnClickListener(new ClickDispatcher(homeFragment4, dialog2, 1));
                androidx.mediarouter.media.r.l(dialog2, 3, dialog2.findViewById(R.id.bt_close), attributes2);
                return;
        }
    }
}
