/*
 * Chooses by providerId: id 0 returns a Boolean that is true when a network interface name
 * suggests a tunnel, and any other id returns a string decoded from a fixed Base64 literal. The
 * id-0 scan runs on every get call, so the result reflects the interfaces present at that moment.
 */
package com.alnelix.di.module;

import android.util.Base64;

import com.alnelix.ui.player.fsm.callback.RemoteClients;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;

import okhttp3.OkHttpClient;

public final class VpnDetectorFactory implements dagger.internal.Factory {
    public final int providerId;
    public final AppModule module;

    public VpnDetectorFactory(AppModule module, int providerId) {
        this.providerId = providerId;
        this.module = module;
    }

    @Override
    public final Object get() {
        // Stays false when no name matches or when listing the interfaces throws SocketException.
        boolean vpnActive = false;
        switch (providerId) {
            case 0: {
                // Looks for a tunnel or point-to-point interface that indicates a VPN.
                try {
                    Iterator iterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
                    // name keeps its last value between iterations, so an interface that is down
                    // is tested with the name of the last up interface. Before any up interface
                    // the name is empty and matches none of the substrings.
                    String name = "";
                    while (iterator.hasNext()) {
                        NetworkInterface networkInterface = (NetworkInterface) iterator.next();
                        if (networkInterface.isUp()) {
                            name = networkInterface.getName();
                        }
                        // contains matches substrings, so names such as "tun0" or "ppp1" count,
                        // and the loop stops at the first match.
                        if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                            vpnActive = true;
                            break;
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
                return vpnActive;
            }
            default: {
                OkHttpClient client = RemoteClients.okHttpClient;
                byte[] decodedBytes = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0);
                return new String(decodedBytes);
            }
        }
    }
}
