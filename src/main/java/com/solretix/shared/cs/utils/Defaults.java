package com.solretix.shared.cs.utils;

/**
 * Initial values of a ConfigState: its arrays start empty.
 */
public final class Defaults {

    public static final char[] DEFAULT_CHARS = new char[0];

    private Defaults() {
    }
}
