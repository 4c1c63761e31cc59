package androidx.activity.result;

/**
 * The app's own helpers (not the Activity Result API's).
 */
public final class d {

    private d() {
    }

    /**
     * The page key step pages before key.
     */
    public static Integer e(Integer key, int step) {
        return key - step;
    }
}
