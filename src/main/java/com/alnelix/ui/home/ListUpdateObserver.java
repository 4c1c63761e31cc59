/*
 * Handles LiveData results for three unrelated screens, chosen by kind, with two untyped fields
 * that are cast on every call. Kind 0 closes the suggestion dialog and shows a success toast once
 * a non-null Suggest arrives. Kind 1 loads the upcoming list into its adapter and toggles the
 * empty-state and progress views. Any other kind passes the payment-flow activity, a list and the
 * Result to a static method of PaymentFlowActivity.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alnelix.R;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.suggestions.Suggest;
import com.alnelix.data.model.upcoming.Upcoming;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.upcoming.UpcomingAdapter;
import com.alnelix.ui.upcoming.UpcomingFragment;
import com.alnelix.util.AppUtils;
import com.stripe.android.view.PaymentFlowActivity;

import java.util.List;
import java.util.Objects;

public final class ListUpdateObserver implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                Fragment fragment = (HomeFragment) this.first;
                Dialog dialog = (Dialog) this.second;
                Suggest suggest = (Suggest) value;
                int flag = HomeFragment.DEFAULT_FLAG;

                                Objects.requireNonNull(fragment);
                if(suggest != null)
                {
                    dialog.dismiss();
                    AppUtils.showToast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.suggest_success));

                }
                return;
            }
            case 1: {
                UpcomingFragment fragment = (UpcomingFragment) this.first;
                UpcomingAdapter adapter = (UpcomingAdapter) this.second;
                HomeContent content = (HomeContent) value;
                int flag = UpcomingFragment.DEFAULT_FLAG;

                                Objects.requireNonNull(fragment);
                // This branch dereferences content directly, so it expects a non-null HomeContent.
                // The list and the session manager go into the adapter's fields before the full
                // refresh, so rows bind with both.
                List<Upcoming> list = content.getUpcoming();
                SessionManager sessionManager = fragment.userManager;
                adapter.items = list;
                adapter.userManager = sessionManager;
                adapter.notifyDataSetChanged();
                // The item count is read after the new items are assigned, so an empty list shows
                // the no-results view. The progress bar is hidden either way.
                if (adapter.getItemCount() == 0) {
                    fragment.binding.noResults.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.noResults.setVisibility(View.GONE);
                }
                fragment.binding.progressBar.setVisibility(View.GONE);
                return;
            }
            default:
                PaymentFlowActivity.o((PaymentFlowActivity) this.first, (List) this.second, (kotlin.Result) value);
                return;
        }
    }

    public ListUpdateObserver(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
