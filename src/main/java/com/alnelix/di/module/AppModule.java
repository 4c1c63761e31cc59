package com.alnelix.di.module;

import android.util.Base64;

import com.alnelix.ui.player.fsm.callback.RemoteClients;
import com.ixvaria.easyplexsupportedhosts.Utils.HostsNetwork;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

/**
 * Supplies the Base64-decoded preference keys and values used by the provider factories.
 */
public final class AppModule {

    /**
     * Each getter decodes a fixed Base64 literal and builds a String with the platform default
     * charset.
     */
    public final String getValueDefault() {
        // Reading the shared client makes sure its class is initialised.
        OkHttpClient client = RemoteClients.okHttpClient;
        String encodedString = "MA==";
        byte[] decodedBytes = Base64.decode(encodedString.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(decodedBytes);
    }

    public final String getValueKey() {
        OkHttpClient client = RemoteClients.okHttpClient;
        String encodedString = "TEVHSVQ=";
        byte[] decodedBytes = Base64.decode(encodedString.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(decodedBytes);
    }

    public final String getFlagValue() {
        // Touches HostsNetwork rather than RemoteClients, so this getter initialises that
        // class instead.
        OkHttpClient client = HostsNetwork.okHttpClient;
        String encodedString = "MA==";
        byte[] decodedBytes = Base64.decode(encodedString.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(decodedBytes);
    }

    /**
     * Same literal as getValueKey, so both keys name the same preference entry.
     */
    public final String getFlagKey() {
        OkHttpClient client = RemoteClients.okHttpClient;
        String encodedString = "TEVHSVQ=";
        byte[] decodedBytes = Base64.decode(encodedString.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(decodedBytes);
    }

    /**
     * The preference key that the detail screens read (their prefKey), the same literal as
     * getValueKey.
     */
    public final String getEncodedValueB() {
        OkHttpClient client = RemoteClients.okHttpClient;
        String encodedString = "TEVHSVQ=";
        byte[] decodedBytes = Base64.decode(encodedString.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(decodedBytes);
    }

    /**
     * The value that RemoteServiceFactory gives for its ids 2 and up: the module default.
     */
    public final String provideValue() {
        return getValueDefault();
    }
}
