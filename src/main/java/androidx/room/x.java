package androidx.room;

import callback.TaskCallback;

/**
 * Holds a TaskCallback, like v, but implements androidx.sqlite.db.f.
 */
public final class x implements androidx.sqlite.db.f {

    public TaskCallback a;


}
