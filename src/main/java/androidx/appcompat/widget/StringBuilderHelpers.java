package androidx.appcompat.widget;

/**
 * The app's own helpers (not AppCompat's).
 */
public final class StringBuilderHelpers {

    private StringBuilderHelpers() {
    }

    /**
     * Appends the two strings to the builder and gives the whole text.
     */
    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
