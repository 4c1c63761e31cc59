package androidx.sqlite.db;

/**
 * The app's own marker interface (sqlite has no such type): androidx.room.StatementCallbackHolder (the statement's query-callback holder) implements it,
 * and no member of it is called.
 */
public interface StatementCallbackMarker {
}
