/*
 * Holds one dex file's profile entry: its name, checksum, version, sizes, class ids and method
 * map, all final and set once by the constructor.
 */
package androidx.profileinstaller;

import java.util.HashMap;
import java.util.HashSet;

public final class DexProfileEntry {
    public final String profileName;

    public final long checksum;

    public final int version;

    public final int dexSize;

    public final int numDexFiles;

    public final HashSet<Integer> classIds;

    public final HashMap<Integer, Integer> methodMap;

    public DexProfileEntry(String profileName, long checksum, int version, int dexSize, int numDexFiles, HashSet<Integer> classIds, HashMap<Integer, Integer> methodMap) {
        this.profileName = profileName;
        this.checksum = checksum;
        this.version = version;
        this.dexSize = dexSize;
        this.numDexFiles = numDexFiles;
        // The set and map are stored as passed, not copied, so later changes by the caller show
        // through here.
        this.classIds = classIds;
        this.methodMap = methodMap;
    }
}
