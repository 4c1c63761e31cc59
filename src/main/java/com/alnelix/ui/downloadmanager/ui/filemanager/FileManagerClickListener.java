package com.alnelix.ui.downloadmanager.ui.filemanager;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alnelix.databinding.FilterBaseBinding;

/**
 * Kind 1: the all-genres filter button of GenresFragment3 opens its sort spinner (target is the
 * fragment, its view bound with FilterBaseBinding).
 */
public final class FileManagerClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FileManagerClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
                FilterBaseBinding binding = DataBindingUtil.findBinding(((Fragment) target).requireView());
                binding.planetsSpinnerSort.performClick();
                break;
        }
    }
}
