package androidx.appcompat.widget;

/**
 * The app's own helpers (not AppCompat's).
 */
public final class b {

    private b() {
    }

    /**
     * Appends the two strings to the builder and gives the whole text.
     */
    public static String g(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
