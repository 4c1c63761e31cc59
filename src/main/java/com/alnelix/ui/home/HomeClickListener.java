/*
 * Home-screen click handler whose behaviour is fixed by the action code given at construction.
 * Codes 0 and 1 open a full-screen dialog listing media. Each sets genresViewModel.genreId to a
 * fixed list type, observes getMediaByGenre() with an observer that fills the dialog's
 * RecyclerView, and detaches that observer on dismiss. Code 2 restarts at SplashActivity, and any
 * other code observes settingsViewModel.detailLiveData with a PlansDialogObserver. All the work
 * goes through the HomeFragment passed in, using its activity, view lifecycle and view models.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.ui.animes.DialogDismissListener3;
import com.alnelix.ui.animes.DialogDismissOnClickListener;
import com.alnelix.ui.splash.SplashActivity;

public final class HomeClickListener implements View.OnClickListener {

    public final HomeFragment homeFragment;
    public final int action;
    /**
     * Held per listener instance, so the default branch only replaces an observer this same
     * listener added; it is null until the first such click.
     */
    private PlansDialogObserver plansObserver;
    public HomeClickListener(HomeFragment homeFragment, int action) {

        this.action = action;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM, and with both sizes MATCH_PARENT the dialog window
                // fills the screen, anchored at the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                RecyclerView moviesList = dialog.findViewById(R.id.rv_movies_genres);
                TextView dialogTitle = dialog.findViewById(R.id.movietitle);
                dialogTitle.setText(homeFragment.requireActivity().getString(R.string.most_popular));
                // genreId is set before getMediaByGenre() is observed, so the observer is attached
                // after the list type has changed.
                homeFragment.genresViewModel.genreId.setValue("popularmovies");
                // Bound to the fragment's view lifecycle. Closing the dialog removes this
                // observer; destroying the fragment's view does as well.
                var mediaLiveData = homeFragment.genresViewModel.getMediaByGenre();
                HomeDataObserver dataObserver = new HomeDataObserver(homeFragment, moviesList, 0);
                mediaLiveData.observe(homeFragment.getViewLifecycleOwner(), dataObserver);
                dialog.setOnDismissListener(d -> mediaLiveData.removeObserver(dataObserver));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);

                View dialogActionButton = dialog.findViewById(R.id.bt_close);

                // This close button's listener is built with code 2, while the new-releases dialog
                // below uses a different listener class with code 3.
                View.OnClickListener dismissDialogClickListener2 = new DialogDismissListener3(dialog, 2);
                dialogActionButton.setOnClickListener(dismissDialogClickListener2);

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            }
            case 1 -> {
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = 80;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                RecyclerView moviesList = dialog.findViewById(R.id.rv_movies_genres);
                TextView dialogTitle = dialog.findViewById(R.id.movietitle);
                dialogTitle.setText(homeFragment.requireActivity().getString(R.string.new_releases));
                // Set up the same way as action 0, except the list type is "new" and the results
                // go to a HomeListObserver of kind 1 instead of a HomeDataObserver.
                homeFragment.genresViewModel.genreId.setValue("new");
                var mediaLiveData = homeFragment.genresViewModel.getMediaByGenre();
                HomeListObserver listObserver = new HomeListObserver(homeFragment, moviesList, 1);
                mediaLiveData.observe(homeFragment.getViewLifecycleOwner(), listObserver);
                dialog.setOnDismissListener(d -> mediaLiveData.removeObserver(listObserver));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);

                View dialogActionButton = dialog.findViewById(R.id.bt_close);

                View.OnClickListener dismissDialogClickListener2 = new DialogDismissOnClickListener(dialog, 3);
                dialogActionButton.setOnClickListener(dismissDialogClickListener2);

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            }
            case 2 -> {
                // The splash screen starts before the current activity finishes, so the finished
                // activity is gone from the back stack.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                homeFragment.requireActivity().finish();
            }
            default -> {
                // A new observer replaces the previous one on each click. LiveData hands it the
                // current events value as soon as it becomes active.
                if (plansObserver != null) {
                    homeFragment.settingsViewModel.detailLiveData.removeObserver(plansObserver);
                }
                plansObserver = new PlansDialogObserver(homeFragment, 1);
                // Observing under the view lifecycle stops delivery once the fragment's view is
                // destroyed, even if the observer is never replaced by a later click.
                homeFragment.settingsViewModel.detailLiveData.observe(homeFragment.getViewLifecycleOwner(), plansObserver);

            }
        }
    }
}
