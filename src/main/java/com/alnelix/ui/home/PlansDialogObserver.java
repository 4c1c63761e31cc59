/*
 * Handles two HomeContent streams by caseId. Case 0 loads the top-10 list into the fragment's top
 * media adapter, and any other caseId builds a full-screen bottom dialog with a horizontal list of
 * subscription plans. The dialog path creates a new Dialog and PlansAdapter on every emission and
 * fills the adapter from getPlans with the fragment's session manager. It then passes the dialog,
 * its close button and the layout params with the value 4 to r.l.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.home.adapters.TopMediaAdapter;
import com.alnelix.ui.plans.PlansAdapter;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

import java.util.List;
import java.util.Objects;

public final class PlansDialogObserver implements androidx.lifecycle.Observer {
    // Selects which of the fragment's data streams this observer handles
    public final int caseId;
    public final HomeFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // caseId 0 selects the top-10 path; every other value opens the plans dialog.
        switch (this.caseId) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                HomeContent homeContent = (HomeContent) obj;
                TopMediaAdapter topMediaAdapter = homeFragment.topMediaAdapter;
                List<Media> top10 = homeContent.getTop10();
                FragmentActivity requireActivity = homeFragment.requireActivity();
                // Items and context are written through the fragment field, which holds the same
                // adapter notified below.
                homeFragment.topMediaAdapter.items = top10;
                homeFragment.topMediaAdapter.context = requireActivity;
                topMediaAdapter.notifyDataSetChanged();
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                HomeContent homeContent2 = (HomeContent) obj;
                int requestCode = HomeFragment.REQUEST_CODE;
                Objects.requireNonNull(homeFragment2);
                Dialog dialog = new Dialog(homeFragment2.requireActivity());
                WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                        R.layout.dialog_plans_display, true));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both width and height.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter plansAdapter = new PlansAdapter();
                recyclerView.setHasFixedSize(true);
                // Orientation 0 is horizontal, and false keeps the item order unreversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment2.requireActivity(), 0, false));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(homeFragment2.requireActivity(), 0)));
                recyclerView.setAdapter(plansAdapter);
                // setPlans receives the session manager along with this emission's plan list.
                plansAdapter.setPlans(homeContent2.getPlans(), homeFragment2.sessionManager);
                androidx.mediarouter.media.r.l(dialog, 4, dialog.findViewById(R.id.bt_close), params);
                return;
        }
    }

    /**
     * caseId is fixed per instance, so the top-10 stream and the plans stream each need their own
     * observer.
     */
    public PlansDialogObserver(HomeFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }
}
