package com.alnelix.ui.downloadmanager.ui.adddownload;

import android.app.Activity;
import android.view.View;

/**
 * Button listener with a kind. Kind 3: the close button of the "password updated" dialog, which
 * leaves the screen (the target activity) that showed it.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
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
