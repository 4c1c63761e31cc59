// Stand-in for the download library's running-task record: the task and the settings copied from it.
package com.download.library;

public final class v {
    public t b_3;
    public long d_3;
    public long i;
    public long j;
    public boolean m;
    /** Whether progress is reported. */
    public boolean k;
}
