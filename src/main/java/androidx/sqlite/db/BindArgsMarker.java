package androidx.sqlite.db;

/**
 * The app's own marker interface (sqlite has no such type): androidx.room.BindArgsHolder (the bind-arguments holder) implements it,
 * and no member of it is called.
 */
public interface BindArgsMarker {
}
