package kotlin.jvm.internal;

import com.alnelix.ui.downloadmanager.core.model.data.entity.UserAgent;

/**
 * The user agents a download can be sent with besides the system's own; the first is the
 * fallback when the system has none.
 */
public final class DownloadUserAgents {
    public static final UserAgent[] USER_AGENTS = {
            new UserAgent("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36"),
            new UserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36"),
            new UserAgent("Mozilla/5.0 (X11; Linux x86_64; rv:120.0) Gecko/20100101 Firefox/120.0"),
            new UserAgent("Wget/1.21"),
            new UserAgent("curl/8.0")
    };

    private DownloadUserAgents() {
    }
}
