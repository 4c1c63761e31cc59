package com.solretix.shared.cs.config;

import java.util.Arrays;

import java.util.Objects;

public final class ConfigApplier implements Runnable {
    public final ConfigState owner;

    public ConfigApplier(ConfigState owner) {
        this.owner = owner;
    }

    /**
     * Wipes the owner's key material in this fixed order; the null calls each follow a non-null
     * check of owner.
     */
    @Override
    public final void run() {
        wipe(owner.keyPrimary);
        Objects.requireNonNull(this.owner);
        wipe(null);
        wipe(owner.keySecondary);
        Objects.requireNonNull(this.owner);
        wipe(null);
        wipe(owner.iv);
        wipe(owner.nonce);
        wipe(owner.salt);
    }

    /**
     * Overwrites the characters with zeros; nothing for null.
     */
    private static void wipe(char[] chars) {
        if (chars != null) {
            Arrays.fill(chars, '\0');
        }
    }
}
