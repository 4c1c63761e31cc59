package androidx.room;

import java.util.ArrayList;

/**
 * Holds the list that case 0 of t and u read from e.
 */
public final class BindArgsHolder implements androidx.sqlite.db.BindArgsMarker {

    public ArrayList bindArgs;

}
