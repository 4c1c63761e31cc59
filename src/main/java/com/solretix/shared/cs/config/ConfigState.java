/*
 * Holds character-array key material plus a lock flag; ConfigApplier zeroes these arrays when run.
 */
package com.solretix.shared.cs.config;

import com.solretix.shared.cs.utils.Defaults;

public final class ConfigState {
    public char[] iv;
    public char[] keyPrimary;
    public char[] keySecondary;
    public boolean locked;
    public char[] nonce;
    public char[] salt;

    public ConfigState() {
        // Four fields reference this one shared array, not copies; keyPrimary stays null until
        // assigned.
        char[] cArr = Defaults.DEFAULT_CHARS;
        this.keySecondary = cArr;
        this.nonce = cArr;
        this.salt = cArr;
        this.locked = false;
        this.iv = cArr;
    }
}
