package com.alnelix.ui.downloadmanager.ui.filemanager;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alnelix.databinding.FilterBaseBinding;
import com.alnelix.ui.streaming.StreamingetailsActivity;

/**
 * Kind 1: the all-genres filter button of GenresFragment3 opens its sort spinner (target is the
 * fragment, its view bound with FilterBaseBinding). Kind 4: the live stream screen's Back leaves it.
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
            case 4:
                ((StreamingetailsActivity) target).onBackPressed();
                kotlin.jvm.internal.ScreenTransitions.slideBack(target);
                break;
        }
    }
}
