// Stand-in for Firebase's LibraryVersionComponent: only its VersionExtractor, which the app implements under both names (extract and its short name a).
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor<T> {
        default String extract(T context) {
            return a(context);
        }

        default String a(T context) {
            return extract(context);
        }
    }
}
