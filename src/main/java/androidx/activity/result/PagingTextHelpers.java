package androidx.activity.result;

/**
 * The app's own helpers (not the Activity Result API's).
 */
public final class PagingTextHelpers {

    private PagingTextHelpers() {
    }

    /**
     * The page key step pages before key.
     */
    public static Integer keyBefore(Integer key, int step) {
        return key - step;
    }

    /**
     * A builder holding the three strings one after the other, for the caller to go on with.
     */
    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }
}
