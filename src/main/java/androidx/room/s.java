package androidx.room;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.my.target.l3;
import com.my.target.q2;
import com.ogury.ed.internal.cp;
import com.ogury.ed.internal.mb;

/**
 * Runnable whose run() picks one static call by a and passes c, d and e cast to the types that
 * branch expects; a value of the wrong type throws ClassCastException only when run.
 */
public final class s implements Runnable {
    // selects the task that run() performs
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;

    public s(Object target, Object argument, Object extra, int type) {
        this.a = type;
        this.c = target;
        this.d = argument;
        this.e = extra;
    }

    /**
     * Always selects branch 2; the q2 is stored in e and the String in d, matching the casts
     * there.
     */
    public s(com.my.target.b target, q2 extra, String argument) {
        this.a = 2;
        this.c = target;
        this.e = extra;
        this.d = argument;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                ((QueryCallbackHolder) c).callback.invoke();
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) c, (MediaSourceEventListener) d, (MediaLoadData) e);
                return;
            case 2:
                com.my.target.b.a((com.my.target.b) c, (q2) e, (String) d);
                return;
            case 3:
                com.my.target.i.d((com.my.target.i) c, (l3) d, (Context) e);
                return;
            // Any type other than 0 to 3 lands here, so c and d are cast to cp and mb.
            default:
                cp.e((cp) c, (mb) d, e);
        }
    }
}
