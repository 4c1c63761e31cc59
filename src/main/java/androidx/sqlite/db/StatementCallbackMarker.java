package androidx.sqlite.db;

/**
 * The app's own marker interface (sqlite has no such type): androidx.room.x (the statement's query-callback holder) implements it,
 * and no member of it is called.
 */
public interface StatementCallbackMarker {
}
