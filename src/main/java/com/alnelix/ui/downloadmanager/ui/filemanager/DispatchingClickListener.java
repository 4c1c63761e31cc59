package com.alnelix.ui.downloadmanager.ui.filemanager;

import android.app.Activity;
import android.view.View;

/**
 * Button listener with a kind. Kind 3: "start watching" in the payment-success dialog, which
 * leaves the payment screen (the target activity) for the one that opened it.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DispatchingClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                ((Activity) target).finish();
                break;
            default:
                break;
        }
    }
}
