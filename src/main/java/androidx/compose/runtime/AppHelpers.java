package androidx.compose.runtime;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.paging.PageKeyedDataSource;
import androidx.preference.SwitchPreferenceCompat;

import com.alnelix.ui.player.cast.queue.CastQueueManager;

import java.util.List;

/**
 * The app's own helpers (not the Compose runtime's).
 */
public final class AppHelpers {

    private AppHelpers() {
    }

    /**
     * Hands a loaded page to the paging callback with the key of the page step pages after key.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void deliverPage(Integer key, int step, PageKeyedDataSource.LoadCallback callback, List list) {
        callback.onResult(list, key + step);
    }

    /**
     * Puts the value in the intent under key and hands back a new, empty bundle for the headers.
     */
    public static Bundle putExtraAndNewBundle(Intent intent, String key, String value) {
        intent.putExtra(key, value);
        return new Bundle();
    }

    /**
     * Sets the switch from the saved state under the key that the string resource names, or from
     * the default when none is saved.
     */
    public static void setCheckedFromPreferences(Context context, int keyRes, SharedPreferences preferences, boolean defaultValue, SwitchPreferenceCompat preference) {
        preference.setChecked(preferences.getBoolean(context.getString(keyRes), defaultValue));
    }

    /**
     * The Cast item id of the queue entry offset places after position: the id a new item is
     * inserted before, e.g. with offset 1 to play it right after the entry at position.
     */
    public static int queueItemIdAfter(int position, int offset, CastQueueManager queue) {
        return queue.getItem(position + offset).getItemId();
    }
}
