/*
 * One assertion: text with backslash escapes, given to d.a, must equal the expected decoded
 * string.
 */
package com.quarario.library;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnescapeTest {
    @Test
    public void escapesBecomeTheirCharactersAndOtherTextStays() {
        assertEquals("a\nb\t\"c\" \u00e9 \\x", d.a("a\\nb\\t\\\"c\\\" \\u00e9 \\\\x"));
    }
}
