package androidx.appcompat;

/**
 * The app's own helpers (not AppCompat's).
 */
public final class d {

    private d() {
    }

    /**
     * The text followed by the value's text.
     */
    public static String d(String text, Object value) {
        return text + value;
    }
}
