package androidx.room;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.my.target.y8;
import com.my.tracker.obfuscated.p0;

import java.util.ArrayList;

/**
 * Same dispatch scheme: a picks the branch, and each branch casts c, d and e to its own types.
 */
public final class t implements Runnable {
    // selects the task that run() performs
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;

    public t(Object target, Object argument, Object argument2, int type) {
        this.a = type;
        this.c = target;
        this.d = argument;
        this.e = argument2;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                QueryCallbackHolder databaseHolder = (QueryCallbackHolder) this.c;
                androidx.sqlite.db.SupportSQLiteQuery sQLiteQuery = (androidx.sqlite.db.SupportSQLiteQuery) this.d;
                BindArgsHolder cursor = (BindArgsHolder) e;
                Function0 callback = databaseHolder.callback;
                // The statement's b() runs before the callback is invoked. The field read below
                // makes e required to be a non-null BindArgsHolder; a null throws NullPointerException.
                sQLiteQuery.getSql();
                ArrayList arrayList = cursor.bindArgs;
                callback.invoke();
                return;
            }
            case 1: {
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) this.c, (Format) this.d, (DecoderReuseEvaluation) this.e);
                return;
            }
            case 2: {
                y8.b((y8) this.c, (String) this.d, (Context) this.e);
                return;
            }

            // Any type other than 0 to 2 lands here, with both d and e cast to String.
            default: {
                p0.b((p0) this.c, (String) this.d, (String) this.e);
                return;
            }
        }

    }
}
