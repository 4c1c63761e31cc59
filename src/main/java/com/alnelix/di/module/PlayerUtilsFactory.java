/*
 * Hands out one of three objects by switchId: a string for 0, a new PlayerHolder for 1, and a new
 * FsmFactory for any other id. Each is created anew on every get() call.
 */
package com.alnelix.di.module;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import com.alnelix.ui.player.fsm.callback.RemoteClients;
import com.alnelix.ui.player.fsm.concrete.factory.FsmFactory;
import com.alnelix.ui.player.utilities.PlayerHolder;

import okhttp3.OkHttpClient;

public final class PlayerUtilsFactory implements dagger.internal.Factory {
    public final int switchId;
    public final AppModule module;

    public PlayerUtilsFactory(AppModule module, int i) {

        this.switchId = i;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                Objects.requireNonNull(module);
                OkHttpClient client = RemoteClients.okHttpClient;
                // Flag 0 is Base64.DEFAULT. The decoded bytes become a String through the platform
                // default charset, and a new String object is returned on each call.
                byte[] bytes = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0);
                return new String(bytes);
            }
            case 1: {
                Objects.requireNonNull(module);
                return new PlayerHolder();
            }
            default: {
                Objects.requireNonNull(module);
                return new FsmFactory();
            }
        }
    }
}
