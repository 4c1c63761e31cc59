// Stand-in for the download library's download settings: address, timeouts and flags a task carries.
package com.download.library;

public class c0 implements Cloneable {
    /** Address to fetch. */
    public String h;
    /** Whether the listener wants progress reports. */
    public boolean c = true;
    /** Connect timeout, ms. */
    public long w = 10_000L;
    /** Read timeout, ms. */
    public long n = 60_000L;
    /** Least time between two progress reports, ms. */
    public long o = 500L;
    /** Whether an existing partial file is resumed. */
    public boolean q;
}
