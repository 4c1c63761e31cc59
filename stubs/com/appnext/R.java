// Stand-in for Appnext's R: the view tag ids it shares with androidx lifecycle.
package com.appnext;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner;
        public static final int view_tree_view_model_store_owner = androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner;

        private id() {
        }
    }
}
