/*
 * Handles two home-screen clicks chosen by a case index: 0 opens the profile editor activity, and
 * any other value opens a full-screen dialog listing the latest movies and series. The dialog path
 * sets the shared genresViewModel's genre id and observes getMediaByGenre with a ContentObserver
 * bound to the dialog's RecyclerView. It removes that observer when the dialog is dismissed.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.ui.animes.DialogDismissListener2;
import com.alnelix.ui.profile.EditProfileActivity;

public final class HomeProfileClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final HomeFragment fragment;

    public HomeProfileClickListener(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                Fragment fragment = this.fragment;
                int i = HomeFragment.REQUEST_CODE;
                // The editor starts on top of the current activity, which is not finished, so Back
                // returns to the home screen.
                fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                return;
            default:
                HomeFragment homeFragment = this.fragment;
                int i2 = HomeFragment.REQUEST_CODE;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams attributes = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                        R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, attributes);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a dialog that covers the
                // whole window.
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.latest_movies_amp_series));
                // The id has to be set before getMediaByGenre is read so that the list shown is
                // the topteen one.
                homeFragment.genresViewModel.genreId.setValue("topteen");
                LiveData mediaByGenre = homeFragment.genresViewModel.getMediaByGenre();
                ContentObserver contentObserver = new ContentObserver(homeFragment, recyclerView, 0);
                mediaByGenre.observe(homeFragment.getViewLifecycleOwner(), contentObserver);
                // Dismissal detaches the observer. Otherwise it would stay active for the
                // fragment's view lifetime and keep updating a RecyclerView that is gone.
                dialog.setOnDismissListener(d -> mediaByGenre.removeObserver(contentObserver));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                return;
        }
    }
}
