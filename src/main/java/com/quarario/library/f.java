/*
 * Lookup arrays indexed by the ordinal of each j constant, mapping V0, V1, V2 and V3 to 1, 2, 3
 * and 4, for switch statements over j.
 */
package com.quarario.library;

/** Ordinal lookup tables for switches over {@link j}. */
public final class f {
    /**
     * Sized from j.values().length so every constant has a slot; a constant added to j without an
     * entry below would map to 0.
     */
    public static final int[] $SwitchMap$com$quarario$library$j = new int[j.values().length];
    public static final int[] $SwitchMap$com$quarario$library$j$;
    public static final int[] $SwitchMap$com$quarario$library$j$$;

    static {
        j v0 = j.V0;
        $SwitchMap$com$quarario$library$j[v0.ordinal()] = 1;
        j v1 = j.V1;
        $SwitchMap$com$quarario$library$j[v1.ordinal()] = 2;
        j v2 = j.V2;
        $SwitchMap$com$quarario$library$j[v2.ordinal()] = 3;
        j v3 = j.V3;
        $SwitchMap$com$quarario$library$j[v3.ordinal()] = 4;
        // The second and third tables are filled exactly like the first, so a switch reading any
        // of them sees the same numbering.
        $SwitchMap$com$quarario$library$j$ = new int[j.values().length];
        $SwitchMap$com$quarario$library$j$[v0.ordinal()] = 1;
        $SwitchMap$com$quarario$library$j$[v1.ordinal()] = 2;
        $SwitchMap$com$quarario$library$j$[v2.ordinal()] = 3;
        $SwitchMap$com$quarario$library$j$[v3.ordinal()] = 4;
        $SwitchMap$com$quarario$library$j$$ = new int[j.values().length];
        $SwitchMap$com$quarario$library$j$$[v0.ordinal()] = 1;
        $SwitchMap$com$quarario$library$j$$[v1.ordinal()] = 2;
        $SwitchMap$com$quarario$library$j$$[v2.ordinal()] = 3;
        $SwitchMap$com$quarario$library$j$$[v3.ordinal()] = 4;
        int[] ordinals = new int[j.values().length];
        ordinals[v0.ordinal()] = 1;
        ordinals[v1.ordinal()] = 2;
        ordinals[v2.ordinal()] = 3;
        ordinals[v3.ordinal()] = 4;
    }
}
