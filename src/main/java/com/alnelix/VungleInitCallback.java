/*
 * Vungle initialization callback that ignores every notification: auto-cache availability, errors
 * and success all return at once.
 */
package com.alnelix;

import com.vungle.warren.InitCallback;
import com.vungle.warren.error.VungleException;

public final class VungleInitCallback implements InitCallback {
    @Override
    public final void onAutoCacheAdAvailable(String string) {
    }

    @Override
    public final void onError(VungleException vungleException) {
    }

    @Override
    public final void onSuccess() {
    }
}
