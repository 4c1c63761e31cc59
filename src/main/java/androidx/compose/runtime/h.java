package androidx.compose.runtime;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

/**
 * The app's own helpers (not the Compose runtime's).
 */
public final class h {

    private h() {
    }

    /**
     * Hands a loaded page to the paging callback with the key of the page step pages after key.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void i(Integer key, int step, PageKeyedDataSource.LoadCallback callback, List list) {
        callback.onResult(list, key + step);
    }
}
