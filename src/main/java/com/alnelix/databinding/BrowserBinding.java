/*
 * Abstract binding that exposes one progress bar and a BrowserState view model, which concrete
 * subclasses store through setViewModel.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.alnelix.ui.downloadmanager.ui.browser.BrowserState;

public abstract class BrowserBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public BrowserState mViewModel;

    public BrowserBinding(Object obj, View view, ProgressBar progressBar) {
        // The 1 reserves one observed local field slot in ViewDataBinding.
        super(obj, view, 1);
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(BrowserState browserState);
}
