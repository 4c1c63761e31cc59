package androidx.room;

import kotlin.jvm.functions.Function0;

/**
 * Holds a TaskCallback, like QueryCallbackHolder, but implements androidx.sqlite.db.StatementCallbackMarker.
 */
public final class StatementCallbackHolder implements androidx.sqlite.db.StatementCallbackMarker {

    public Function0 callback;


}
