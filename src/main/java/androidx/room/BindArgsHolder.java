package androidx.room;

import java.util.ArrayList;

/**
 * Holds the list that case 0 of EventDispatchTask and SubtitleAdapterTask read from extra.
 */
public final class BindArgsHolder implements androidx.sqlite.db.BindArgsMarker {

    public ArrayList bindArgs;

}
