/*
 * Serializable holder for two mutable strings, stored exactly as passed, nulls included.
 */
package com.solretix.shared.cs.config;

import java.io.Serializable;

public final class Pair implements Serializable {
    public String first;
    public String second;

    public Pair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
