package androidx.sqlite.db;

/**
 * The app's own marker interface (sqlite has no such type): androidx.room.QueryCallbackHolder (the query-callback holder) implements it,
 * and no member of it is called.
 */
public interface QueryCallbackMarker {
}
