package androidx.room;

import kotlin.jvm.functions.Function0;

/**
 * Holds the Function0 that the case 0 branches of PlayerSubtitleTask, ListenerDispatchTask, EventDispatchTask and SubtitleAdapterTask invoke.
 */
public final class QueryCallbackHolder implements androidx.sqlite.db.QueryCallbackMarker {

    public Function0 callback;


}
