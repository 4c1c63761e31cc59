package androidx.compose.ui.text;

/**
 * The app's own helpers (not Compose's).
 */
public final class PackedRange {

    private PackedRange() {
    }

    /**
     * The end of a range packed as start in the high 32 bits and end in the low 32 bits.
     */
    public static int end(long range) {
        return (int) (range & 4294967295L);
    }
}
