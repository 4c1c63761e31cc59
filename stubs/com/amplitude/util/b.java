// Stand-in for Amplitude's provider interface: something that hands out a value (get).
package com.amplitude.util;

public interface b {
    Object get();
}
