package androidx.profileinstaller;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Fields are final, but the set and map are stored as passed. Later changes made through the
 * caller's references still show here.
 */
public final class c {
    public final String a;

    public final long b;

    public final int c;

    public final int d;

    public final int e;

    public final HashSet<Integer> f;

    public final HashMap<Integer, Integer> g;

    public c(String profileName, long checksum, int version, int dexSize, int numDexFiles, HashSet<Integer> classIds, HashMap<Integer, Integer> methodMap) {
        this.a = profileName;
        this.b = checksum;
        this.c = version;
        d = dexSize;
        e = numDexFiles;
        f = classIds;
        g = methodMap;
    }
}
