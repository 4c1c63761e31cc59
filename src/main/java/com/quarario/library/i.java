/*
 * Shared constants: a short string b and the default j version a, V3.
 */
package com.quarario.library;

import org.jetbrains.annotations.NotNull;

public final class i {

    public static final String b;

    @NotNull
    public static final j a = j.V3;

    static {
        b = "SC";
    }
}
