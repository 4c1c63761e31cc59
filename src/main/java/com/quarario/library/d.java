/*
 * Turns Java escape sequences in a string into the characters they stand for, using Apache Commons
 * Lang, with Kotlin null checks around the call.
 */
package com.quarario.library;

import org.jetbrains.annotations.NotNull;

public final class d {

    /** Unescapes Java escape sequences in the given string. */
    @NotNull
    public static final String a(@NotNull String $this$unescape) {
        // Throws at once on a null argument, before any unescaping is tried.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$unescape, "$this$unescape");
        String it = org.apache.commons.lang3.StringEscapeUtils.unescapeJava($this$unescape);
        // Checks that the library result is non-null, so the @NotNull return contract holds.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "StringEscapeUtils.unescapeJava(this)");
        return it;
    }
}
