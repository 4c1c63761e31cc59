/*
 * Handles two HomeFragment clicks chosen by caseIndex: 0 shows a full-screen bottom dialog of
 * recommended media, and any other value opens the about page. The dialog sets the genre id to
 * "choosed" and observes getMediaByGenre through MoviesGridObserver on the fragment's view
 * lifecycle. That observer is removed when the dialog is dismissed.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.ui.animes.StreamingDismissClickListener;

public final class RecommendedDialogListener implements View.OnClickListener {

    public final int caseIndex;
    public final HomeFragment host;

    public RecommendedDialogListener(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        this.host = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                HomeFragment homeFragment = this.host;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams attributes = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                        R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, attributes);
                // Bottom gravity with match-parent size, the same as the other home dialogs.
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.recommended_for_you));
                // The genre id is written before getMediaByGenre is read and observed.
                homeFragment.genresViewModel.genreId.setValue("choosed");
                final androidx.lifecycle.LiveData mediaByGenre = homeFragment.genresViewModel.getMediaByGenre();
                final MoviesGridObserver moviesGridObserver = new MoviesGridObserver(homeFragment, recyclerView, 1);
                mediaByGenre.observe(homeFragment.getViewLifecycleOwner(), moviesGridObserver);
                // Without this removal, every opening would leave another observer attached until
                // the fragment's view is destroyed.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        mediaByGenre.removeObserver(moviesGridObserver);
                    }
                });
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDismissClickListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                return;
            default:
                HomeFragment homeFragment2 = this.host;
                // Only emptiness is checked; an empty about URL falls back to the link held in the
                // yobex string resource.
                if (!homeFragment2.sessionManager.getSettings().getAboutUrl().isEmpty()) {
                    homeFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment2.sessionManager.getSettings().getAboutUrl())));
                    return;
                } else {
                    homeFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment2.getString(R.string.yobex))));
                    return;
                }
        }
    }
}
