package androidx.profileinstaller;

/**
 * Passes only the code given at construction to the callback's b. d is always null and never read.
 */
public final class h implements Runnable {
    public final j.c a;

    public final int c;

    public final Object d;

    public h(j.c callbackWrapper, int i) {
        this.a = callbackWrapper;
        this.c = i;
        this.d = null;
    }

    @Override
    public final void run() {
        a.b(c);
    }
}
