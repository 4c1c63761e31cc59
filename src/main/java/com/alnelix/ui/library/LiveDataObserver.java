/*
 * Dispatches LiveData updates for several screens through one Observer type. The constructor
 * stores a kind, an owner and an extra argument, and onChanged casts all three and the new value
 * to the types that kind expects. Kind 0 fills the genre grid with a paged title list and sets the
 * no-results text from the genre name. Kind 1 closes a report dialog with a toast once a report
 * arrives. Other kinds go to a static method on a Stripe fragment class.
 */
package com.alnelix.ui.library;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alnelix.data.model.report.Report;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.util.GridSpacingItemDecoration;
import com.alnelix.util.AppUtils;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1;

import java.util.AbstractCollection;
import java.util.Objects;

// Shared LiveData observer; kind selects which handler runs for the owner.
public final class LiveDataObserver<T> implements Observer<T> {
    public final int kind;
    public final Object owner;
    /**
     * Per-kind extra value: the genre name for kind 0, the dialog for kind 1.
     */
    public final Object argument;

    @Override
    public final void onChanged(T result) {
        switch (kind) {
            case 0: {
                GenreSelectionListener listener = (GenreSelectionListener) owner;
                String genreName = (String) argument;
                PagedList data = (PagedList) result;
                // A null list leaves the grid and both panels as they were.
                if (data != null) {
                    GenresFragment3 fragment = listener.fragment;
                    // Three columns, with the item spacing computed from 0 dp.
                    fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
                    fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    // The shared adapter takes the new list, replacing the titles of the previous
                    // genre.
                    fragment.adapter.submitList(data);
                    fragment.binding.recyclerView.setAdapter(fragment.adapter);
                    AbstractCollection currentList = data;
                    // data was checked for null above, so this does not throw.
                    Objects.requireNonNull(currentList);
                    // An empty list shows the no-results panel naming the genre, e.g. "No Results
                    // found for Drama".
                    // The check sees the list before its titles come, so the message names each
                    // chosen genre; GenresFragment3 shows it while the grid has no titles.
                    fragment.binding.noResults.setText(String.format("No Results found for %s", genreName));
                    // Emptiness is checked on the list as delivered, e.g. a genre with no titles
                    // shows noMoviesFound; otherwise noMoviesFound is hidden.
                    if (currentList.isEmpty()) {
                        fragment.binding.noMoviesFound.setVisibility(View.VISIBLE);
                        fragment.binding.noResults.setText(String.format("No Results found for %s", genreName));
                    } else {
                        fragment.binding.noMoviesFound.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 1: {
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                Dialog dialog = (Dialog) argument;
                Report report = (Report) result;
                // A null report leaves the dialog open and shows no toast.
                if (report != null) {
                    dialog.dismiss();
                    Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                // Kinds 2 and above, and negative kinds, go here. Owner, argument and result must
                // match these types or the casts throw.
                BasePaymentMethodsListFragment.k((BasePaymentMethodsListFragment) owner, (BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1) argument, (Boolean) result); break;
        }
    }

    public LiveDataObserver(Object object, Object object2, int i2) {
        this.kind = i2;
        this.owner = object;
        this.argument = object2;
    }
}
