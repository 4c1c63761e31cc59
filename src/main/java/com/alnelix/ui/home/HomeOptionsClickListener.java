/*
 * Handles taps on home-screen options, with the branch picked by the integer given at
 * construction. Action 0 starts the splash activity again. Action 1 opens a full-screen dialog
 * listing streaming genres, fed by a LiveData chain built from the fragment's
 * StreamingGenresViewModel query. Any other action opens the configured author link in a viewer,
 * or a fixed address when that setting is null or blank.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.ui.animes.DialogDismissOnClickListener;
import com.alnelix.ui.splash.SplashActivity;
import com.alnelix.ui.viewmodels.StreamingGenresPagingMapper;
import com.alnelix.ui.viewmodels.StreamingGenresViewModel;

/**
 * Click listener for home screen options; {@code actionType} selects which action runs.
 */
public final class HomeOptionsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 starts the splash screen, 1 opens the streaming genres
     * dialog, and every other value opens the author link.
     */
    public final int actionType;
    public final HomeFragment fragment;

    public HomeOptionsClickListener(HomeFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so this listener should only fire while the fragment is on screen.
                Intent homeActivity = new Intent(this.fragment.requireActivity(), SplashActivity.class);
                this.fragment.startActivity(homeActivity);
                break;
            case 1:
                final HomeFragment homeFragment = this.fragment;
                Dialog mBottomSheetDialog = new Dialog(homeFragment.requireActivity());
                // The layout params come from helpers that set up the dialog with the genres
                // layout and then copy its window attributes; the fields below override them
                // before they are applied.
                WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(mBottomSheetDialog, 1,
                                R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(mBottomSheetDialog, params);
                // Bottom-aligned, full-screen dialog
                params.gravity = 80;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerview = mBottomSheetDialog.findViewById(R.id.rv_movies_genres);
                TextView listTitle = mBottomSheetDialog.findViewById(R.id.movietitle);
                listTitle.setText(homeFragment.requireActivity().getString(R.string.streaming_home));
                // The query is set before the switchMap below is built, so the first observation
                // already maps "streaming" into a paged genre list.
                homeFragment.streamingGenresViewModel.queryLiveData.setValue("streaming");
                StreamingGenresViewModel viewModel = homeFragment.streamingGenresViewModel;

                // switchMap reruns the mapper on each new query value and drops the previous inner
                // source.
                final androidx.lifecycle.LiveData streamingLiveData = androidx.lifecycle.Transformations.switchMap(viewModel.queryLiveData, (kotlin.jvm.functions.Function1) new StreamingGenresPagingMapper(viewModel)::apply);
                final HomeListObserver streamingObserver = new HomeListObserver(homeFragment, recyclerview,0);
                // Observing with the view lifecycle owner stops updates once the fragment's view
                // is destroyed, even if the dialog is still up.
                streamingLiveData.observe(homeFragment.getViewLifecycleOwner(), streamingObserver);
                // Removing the observer on dismiss keeps repeated opens of this dialog from
                // stacking observers on the same LiveData.
                mBottomSheetDialog.setOnDismissListener(dialog -> streamingLiveData.removeObserver(streamingObserver));

                mBottomSheetDialog.show();
                // The window attributes are applied after show, once the dialog's window exists.
                mBottomSheetDialog.getWindow().setAttributes(params);
                View bt_close = mBottomSheetDialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new DialogDismissOnClickListener(mBottomSheetDialog,2));
                mBottomSheetDialog.show();
                mBottomSheetDialog.getWindow().setAttributes(params);
                break;
            default:
                HomeFragment homeFragment2 = this.fragment;
                if (homeFragment2.sessionManager.getSettings().getAuthorLink() == null || homeFragment2.sessionManager.getSettings().getAuthorLink().trim().isEmpty()) {
                    homeFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://author.example/")));
                } else {
                    homeFragment2.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment2.sessionManager.getSettings().getAuthorLink())));
                }
                break;
        }
    }
}
