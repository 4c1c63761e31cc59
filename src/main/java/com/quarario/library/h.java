/*
 * Checked exception with a fixed message saying no context has been set yet.
 */
package com.quarario.library;

public final class h extends Exception {
    public h() {
        super("Context not defined yet.");
    }
}
