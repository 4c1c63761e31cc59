/*
 * Forwards each click to its callback along with the fixed index it was built with, so one
 * callback can serve many views.
 */
package com.alnelix.generated.callback;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {

    public final IndexCallback mListenerCallback;
    /**
     * Set once at construction, so every click reports this same index.
     */
    public final int mListenerIndex;

    public IndexClickListener(IndexCallback mListenerCallback, int mListenerIndex) {
                this.mListenerCallback = mListenerCallback;
                this.mListenerIndex = mListenerIndex;
            }

    @Override
    public final void onClick(View arg0) {
                mListenerCallback.onItemClicked(mListenerIndex);
            }
    public static interface IndexCallback {

        public void onItemClicked(int arg0);

    }
}
