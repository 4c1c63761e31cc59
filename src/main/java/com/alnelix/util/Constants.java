package com.alnelix.util;

/**
 * Where the app's server is. The base URL is the setting "ixvaria.server" (a system property), by
 * default this machine's stand-in server. The player's header and user agent of the stream last
 * chosen are kept here too.
 */
public final class Constants {

    public static final String SERVER_BASE_URL = System.getProperty("ixvaria.server", "http://127.0.0.1:8089/");

    public static String serverBaseUrl = SERVER_BASE_URL;

    /**
     * The code that every API call passes in its path ({code}): the setting "ixvaria.code".
     */
    public static final String API_CODE = System.getProperty("ixvaria.code", "ixvaria");

    public static String playerHeader;

    public static String playerUserAgent;

    private Constants() {
    }
}
