/*
 * Shows an Appnext ad error as a short toast. The value of kind picks the context: 0 uses the
 * notification-launch activity, and any other value uses the context of a search result holder's
 * adapter.
 */
package com.alnelix.ui.moviedetails;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.alnelix.ui.search.SearchAdapter;

public final class AdErrorToast implements OnAdError {
    public final Object target;
    public final int kind;
    public AdErrorToast(Object target,int kind){
        this.kind=kind;this.target=target;
    }
    @Override
    public void adError(final String error) {
        switch (kind) {
            case 0:
                MovieNotificationLaunchActivity activity= (MovieNotificationLaunchActivity) target;
                // Concatenating with an empty string turns a null error into the text "null", so
                // makeText never receives null.
                Toast.makeText(activity, ""+error, Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(((SearchAdapter.SearchAdapterHolder) target).adapter.context, "" + error, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
