package androidx.room;

import callback.TaskCallback;

/**
 * Holds the TaskCallback that the case 0 branches of r, s, t and u invoke.
 */
public final class v implements androidx.sqlite.db.b {

    public TaskCallback a;


}
