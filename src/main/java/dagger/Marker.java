package dagger;

/**
 * The app's own marker interface (dagger has no such type): androidx.versionedparcelable.Helpers
 * declares it and no member of it is called.
 */
public interface Marker {
}
