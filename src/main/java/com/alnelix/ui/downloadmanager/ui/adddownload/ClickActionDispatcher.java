package com.alnelix.ui.downloadmanager.ui.adddownload;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alnelix.databinding.FilterBaseBinding;

/**
 * The genre screens' filter buttons: each opens one of the screen's spinners. target is the
 * fragment whose view is bound with FilterBaseBinding; kind 2 opens the genre spinner
 * (LibraryGenresFragment), kind 3 the sort spinner (GenresFragment).
 */
public final class ClickActionDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickActionDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        FilterBaseBinding binding = DataBindingUtil.findBinding(((Fragment) target).requireView());
        switch (kind) {
            case 2:
                binding.planetsSpinner.performClick();
                break;
            case 3:
                binding.planetsSpinnerSort.performClick();
                break;
        }
    }
}
