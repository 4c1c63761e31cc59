package com.alnelix.ui.player.helpers;

/**
 * The User-Agent that the app's own API requests send: the system's http.agent.
 */
public final class UserAgentHelper {

    private UserAgentHelper() {
    }

    public static String getUserAgent() {
        return System.getProperty("http.agent", "");
    }
}
