package com.alnelix.util;

/**
 * Values shared across the app. The server's address comes from Constants (a setting); the
 * stream last chosen (url, referer, header, user agent, ...) is kept here while the app runs. The
 * keys and tokens of outside services are not set here (null).
 */
public final class AppConstants {

    public static String ACCESS_CODE_KEY;

    public static String API_KEY;

    public static String APP_KEY;

    public static final String BASE_URL = Constants.SERVER_BASE_URL;

    public static String CLIENT_KEY;

    /** No ad cue point address until the settings give one. */
    public static String CUEPOINT_URL = "";

    /** No ad cue point until the settings give one. */
    public static String DEFAULT_CUEPOINT = "";

    public static String DEFAULT_HOSTS_KEY;

    public static String DEFAULT_USER_AGENT;

    public static String HEADER;

    public static String HOSTS_CONFIG;

    public static String HOSTS_KEY;

    public static String HOSTS_TOKEN;

    public static String PLAYER_HEADER;

    public static String PLAYER_USER_AGENT;

    public static final String SERVER_BASE_URL = Constants.SERVER_BASE_URL;

    public static String SUPPORTED_HOSTS_KEY;

    public static String USER_AGENT;

    public static String apiKey;

    public static String apiToken = Constants.API_CODE;

    public static final String baseUrl = Constants.SERVER_BASE_URL;

    public static String defaultUserAgent;

    public static String embedName;

    public static String file2Link;

    public static String header;

    public static String hostName;

    public static String hostsApiKey;

    public static String hostsKey;

    public static String hostsToken;

    public static String keyName;

    public static String keyValue;

    public static String lastDownloadUrl;

    public static String lastReferer;

    public static String lastSource;

    public static String lastTitle;

    public static String lastUrl;

    public static String lastVideoUrl;

    public static String playerHeader;

    public static String playerUserAgent;

    public static String primaryUrl;

    public static String quality;

    public static String referer;

    public static String secondaryUrl;

    public static String streamHeader;

    public static String streamReferer;

    public static String streamUrl;

    public static String streamUserAgent;

    public static String userAgent;

    private AppConstants() {
    }
}
