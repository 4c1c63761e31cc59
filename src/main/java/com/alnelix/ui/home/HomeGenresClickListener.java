/*
 * Handles three home-screen clicks chosen by a case index: a subscribe action that needs a session
 * token, and two full-screen dialogs listing the latest series and the popular series. The
 * subscribe path keeps at most one HomeEventObserver on the settings view model's detail data,
 * replacing the previous one on each click. Both dialog paths point the shared genresViewModel at
 * a genre id and observe getMediaByGenre for the fragment's view lifecycle. They detach that
 * observer when the dialog is dismissed.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.ui.animes.RecyclerObserver;
import com.alnelix.util.AppUtils;

public final class HomeGenresClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final HomeFragment fragment;
    /**
     * Holds the observer added by the last subscribe click so that the next click can remove it
     * first. It belongs to this listener instance, so separate instances each keep their own.
     */
    private HomeEventObserver subscribeObserver;

    public HomeGenresClickListener(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                // A null token means there is no signed-in session, so the user only gets a toast
                // and no observer is registered.
                if (homeFragment.sessionManager.getSession().getToken() == null) {
                    AppUtils.showToast(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                } else {
                    // Removing the old observer first stops repeated clicks from stacking
                    // observers that would each react to the next detail value.
                    if (this.subscribeObserver != null) {
                        homeFragment.settingsViewModel.detailLiveData.removeObserver(this.subscribeObserver);
                    }
                    this.subscribeObserver = new HomeEventObserver(homeFragment, 0);
                    homeFragment.settingsViewModel.detailLiveData.observe(homeFragment.getViewLifecycleOwner(), this.subscribeObserver);
                    return;
                }
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                int i = HomeFragment.REQUEST_CODE;
                Dialog dialog = new Dialog(homeFragment2.requireActivity());
                WindowManager.LayoutParams attributes = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                        R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, attributes);
                // 80 is Gravity.BOTTOM, and -1 makes both dimensions MATCH_PARENT.
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(homeFragment2.requireActivity().getString(R.string.latest_series));
                // The genre id has to be set before getMediaByGenre is read so that the observed
                // data is the latest-series list.
                homeFragment2.genresViewModel.genreId.setValue("latestseries");
                androidx.lifecycle.LiveData mediaByGenre = homeFragment2.genresViewModel.getMediaByGenre();
                RecyclerObserver recyclerObserver = new RecyclerObserver(homeFragment2, recyclerView, 1);
                mediaByGenre.observe(homeFragment2.getViewLifecycleOwner(), recyclerObserver);
                // Detaching on dismiss stops closed dialogs from piling up observers on the
                // fragment's view lifecycle.
                dialog.setOnDismissListener(d -> mediaByGenre.removeObserver(recyclerObserver));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                return;
            default:
                HomeFragment homeFragment3 = this.fragment;
                int i2 = HomeFragment.REQUEST_CODE;
                Dialog dialog2 = new Dialog(homeFragment3.requireActivity());
                WindowManager.LayoutParams attributes2 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog2, 1,
                        R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog2, attributes2);
                attributes2.gravity = 80;
                attributes2.width = -1;
                attributes2.height = -1;
                RecyclerView recyclerView2 = (RecyclerView) dialog2.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog2.findViewById(R.id.movietitle)).setText(homeFragment3.requireActivity().getString(R.string.popular_series));
                // Follows the same steps as the latest-series branch, but with the popularseries
                // id and a GenresGridObserver built with index 0.
                homeFragment3.genresViewModel.genreId.setValue("popularseries");
                androidx.lifecycle.LiveData mediaByGenre2 = homeFragment3.genresViewModel.getMediaByGenre();
                GenresGridObserver genresGridObserver = new GenresGridObserver(homeFragment3, recyclerView2, 0);
                mediaByGenre2.observe(homeFragment3.getViewLifecycleOwner(), genresGridObserver);
                dialog2.setOnDismissListener(d -> mediaByGenre2.removeObserver(genresGridObserver));
                dialog2.show();
                dialog2.getWindow().setAttributes(attributes2);
                androidx.mediarouter.media.r.l(dialog2, 1, dialog2.findViewById(R.id.bt_close), attributes2);
                return;
        }
    }
}
