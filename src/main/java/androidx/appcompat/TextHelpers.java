package androidx.appcompat;

/**
 * The app's own helpers (not AppCompat's).
 */
public final class TextHelpers {

    private TextHelpers() {
    }

    /**
     * The text followed by the value's text.
     */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
