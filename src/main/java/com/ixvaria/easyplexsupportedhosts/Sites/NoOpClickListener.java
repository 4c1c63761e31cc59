/*
 * Dialog click handler that does nothing with its click, shared through one static instance for
 * buttons that need no action.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
