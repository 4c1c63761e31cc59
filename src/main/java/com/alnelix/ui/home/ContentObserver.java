/*
 * Handles LiveData updates for two unrelated screens, and the kind number fixed at construction
 * picks which one. Kind 0 treats host as a HomeFragment and second as a RecyclerView, and shows
 * each non-null paged list in a three-column grid. Any other kind treats host as a LoginActivity
 * and second as the entered access code: it either stores the code and reveals the login form or
 * shows a toast. Both untyped fields are cast on every call, so the constructor arguments must
 * match the kind.
 */
package com.alnelix.ui.home;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.ui.login.LoginActivity;
import com.alnelix.util.AppConstants;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

import java.util.Objects;

public final class ContentObserver implements Observer {
    /**
     * 0 selects the home grid branch; every other value selects the access-code branch.
     */
    public final int kind;
    public final Object host;
    public final Object second;

    @Override public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                HomeFragment host = (HomeFragment) this.host;
                RecyclerView recyclerView = (RecyclerView) this.second;
                androidx.paging.PagedList pagingData = (androidx.paging.PagedList) value;
                int flag = HomeFragment.DEFAULT_FLAG;

                                                                                        Objects.requireNonNull(host);
                if (pagingData != null) {
                    // Only the first non-null emission installs the grid manager and spacing.
                    // Later emissions find a GridLayoutManager already in place and skip this, so
                    // decorations do not stack up across page updates.
                    if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                        recyclerView.setLayoutManager(new GridLayoutManager(host.requireActivity(), 3));
                        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(host.requireActivity(), 0)));
                    }
                    host.gridPagingAdapter.submitList(pagingData);
                    recyclerView.setAdapter(host.gridPagingAdapter);
                }
                return;
            }
            default: {
                LoginActivity activity = (LoginActivity) this.host;
                String code = (String) this.second;
                MediaResponse response = (MediaResponse) value;
                int flag = LoginActivity.DEFAULT_FLAG;

                                                                                        Objects.requireNonNull(activity);
                // A null response and any status other than "match" both lead to the toast. A
                // present response must have a non-null status, or equals throws.
                if (response != null && response.getStatus().equals("match")) {
                    // The code is written only after a match, so a rejected code is never stored;
                    // apply() commits the edit asynchronously.
                    activity.sharedPreferencesEditor = activity.sharedPreferences.edit();
                    activity.sharedPreferencesEditor.putString(AppConstants.ACCESS_CODE_KEY, code);
                    activity.sharedPreferencesEditor.apply();
                    activity.code_access_enable.setVisibility(View.GONE);
                    activity.formContainer.setVisibility(View.VISIBLE);

                } else {
                    Toast.makeText(activity, R.string.access_code, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    public ContentObserver(Object host, Object second, int kind) {
        this.kind = kind;
        this.host = host;
        this.second = second;
    }
}
