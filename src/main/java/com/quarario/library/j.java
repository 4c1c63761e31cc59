package com.quarario.library;

/**
 * Versions; {@link i#a} defaults to V3.
 */
public enum j {
    /**
     * Any constant added here gets entry 0 in every table in f until that class is updated.
     */
    V0, V1, V2, V3
}
