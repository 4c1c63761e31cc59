package androidx.compose.ui.text;

/**
 * The app's own helpers (not Compose's).
 */
public final class t {

    private t() {
    }

    /**
     * The end of a range packed as start in the high 32 bits and end in the low 32 bits.
     */
    public static int d(long range) {
        return (int) (range & 4294967295L);
    }
}
