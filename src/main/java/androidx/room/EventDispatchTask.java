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
 * Same dispatch scheme: kind picks the branch, and each branch casts target, argument and extra to its own types.
 */
public final class EventDispatchTask implements Runnable {
    // selects the task that run() performs
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public EventDispatchTask(Object target, Object argument, Object argument2, int type) {
        this.kind = type;
        this.target = target;
        this.argument = argument;
        this.extra = argument2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                QueryCallbackHolder databaseHolder = (QueryCallbackHolder) this.target;
                androidx.sqlite.db.SupportSQLiteQuery sQLiteQuery = (androidx.sqlite.db.SupportSQLiteQuery) this.argument;
                BindArgsHolder cursor = (BindArgsHolder) extra;
                Function0 callback = databaseHolder.callback;
                // The statement's b() runs before the callback is invoked. The field read below
                // makes extra required to be a non-null BindArgsHolder; a null throws NullPointerException.
                sQLiteQuery.getSql();
                ArrayList arrayList = cursor.bindArgs;
                callback.invoke();
                return;
            }
            case 1: {
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) this.target, (Format) this.argument, (DecoderReuseEvaluation) this.extra);
                return;
            }
            case 2: {
                y8.b((y8) this.target, (String) this.argument, (Context) this.extra);
                return;
            }

            // Any type other than 0 to 2 lands here, with both argument and extra cast to String.
            default: {
                p0.b((p0) this.target, (String) this.argument, (String) this.extra);
                return;
            }
        }

    }
}
