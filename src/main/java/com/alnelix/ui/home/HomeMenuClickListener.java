/*
 * Handles three home-screen clicks for a HomeFragment, chosen by caseIndex: opening the login
 * screen, showing a full-screen bottom dialog that lists casters, or opening the privacy policy in
 * a browser.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.ui.animes.DialogDismissListener2;
import com.alnelix.ui.casts.CastAdapter;
import com.alnelix.ui.login.LoginActivity;
import com.alnelix.ui.viewmodels.CastersViewModel;
import com.alnelix.ui.viewmodels.FilmographieMapper;

public final class HomeMenuClickListener implements View.OnClickListener {

    /**
     * 0 opens login, 1 opens the casters dialog, and any other value opens the privacy policy.
     */
    public final int caseIndex;
    public final HomeFragment host;

    public HomeMenuClickListener(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        this.host = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                Fragment fragment = (Fragment) this.host;
                fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                return;
            case 1:
                HomeFragment homeFragment = this.host;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                // Sets up the dialog with the shared genres layout; its window attributes are
                // copied and then changed below.
                WindowManager.LayoutParams attributes = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                        R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, attributes);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen
                // anchored at the bottom.
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                CastAdapter castAdapter = new CastAdapter(homeFragment.requireActivity(), 2);
                textView.setText(R.string.casters);
                // The query is set before switchMap is built, so the mapping runs with
                // "allCasters" as soon as the result gains an observer.
                homeFragment.castersViewModel.stringLiveData.setValue("allCasters");
                CastersViewModel castersViewModel = homeFragment.castersViewModel;
                final androidx.lifecycle.LiveData castersLiveData = androidx.lifecycle.Transformations.switchMap(castersViewModel.stringLiveData, (kotlin.jvm.functions.Function1) new FilmographieMapper(castersViewModel)::apply);
                final PagingObserver pagingObserver = new PagingObserver(homeFragment, recyclerView, castAdapter);
                castersLiveData.observe(homeFragment.getViewLifecycleOwner(), pagingObserver);
                // Each click creates a new LiveData and observer tied to the fragment's view
                // lifecycle. Removing the observer on dismiss stops observers from closed dialogs
                // from piling up and still feeding their lists.
                dialog.setOnDismissListener(d -> castersLiveData.removeObserver(pagingObserver));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                return;
            default:
                HomeFragment homeFragment2 = this.host;
                // A null or blank privacy URL falls back to a fixed page opened from the fragment;
                // otherwise the configured URL is opened through the activity.
                if (homeFragment2.sessionManager.getSettings().getPrivacyPolicyUrl() == null || homeFragment2.sessionManager.getSettings().getPrivacyPolicyUrl().trim().isEmpty()) {
                    homeFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://author-page.example/")));
                    return;
                } else {
                    homeFragment2.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment2.sessionManager.getSettings().getPrivacyPolicyUrl())));
                    return;
                }
        }
    }
}
