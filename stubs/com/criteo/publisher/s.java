// Stand-in for Criteo (obfuscated SDK-internal class s): factories of its parts; none are made without the SDK.
package com.criteo.publisher;

public final class s {
    public interface a {
        Object a();
    }

    public static Object A1() {
        return null;
    }

    public static Object n1() {
        return null;
    }
}
