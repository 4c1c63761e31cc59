package androidx.room;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.my.target.l3;
import com.my.target.q2;
import com.ogury.ed.internal.cp;
import com.ogury.ed.internal.mb;

/**
 * Runnable whose run() picks one static call by kind and passes target, argument and extra cast to the types that
 * branch expects; a value of the wrong type throws ClassCastException only when run.
 */
public final class ListenerDispatchTask implements Runnable {
    // selects the task that run() performs
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public ListenerDispatchTask(Object target, Object argument, Object extra, int type) {
        this.kind = type;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Always selects branch 2; the q2 is stored in extra and the String in argument, matching the casts
     * there.
     */
    public ListenerDispatchTask(com.my.target.b target, q2 extra, String argument) {
        this.kind = 2;
        this.target = target;
        this.extra = extra;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((QueryCallbackHolder) target).callback.invoke();
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) target, (MediaSourceEventListener) argument, (MediaLoadData) extra);
                return;
            case 2:
                com.my.target.b.a((com.my.target.b) target, (q2) extra, (String) argument);
                return;
            case 3:
                com.my.target.i.d((com.my.target.i) target, (l3) argument, (Context) extra);
                return;
            // Any type other than 0 to 3 lands here, so target and argument are cast to cp and mb.
            default:
                cp.e((cp) target, (mb) argument, extra);
        }
    }
}
