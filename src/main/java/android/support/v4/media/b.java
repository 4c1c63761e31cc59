package android.support.v4.media;

/**
 * The app's own outlined helpers (not the support library's).
 */
public final class b {

    private b() {
    }

    /**
     * A builder that starts with the given text, for the caller to go on appending.
     */
    public static StringBuilder f(String start) {
        return new StringBuilder(start);
    }
}
