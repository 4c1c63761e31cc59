// Stand-in for the download library's download task: where the file goes and who is told.
package com.download.library;

import android.content.Context;

import java.io.File;

public class t extends c0 {
    public Context x;
    /** Target file. */
    public File y;
    /** Target folder name, "" for the file as given. */
    public String B = "";
    /** Whether the target lies outside the app's download cache. */
    public boolean G;
    /** Whether the file is opened when done. */
    public boolean H;
    /** Told when the download ends. */
    public g z;
    /** Told of progress. */
    public w A;
    /** Told when the download ends, after z. */
    public g K;
    /** Whether the file sits at a path the user chose. */
    public boolean uniquePath;

    public void m(boolean unique) {
        this.uniquePath = unique;
    }

    @Override
    public t clone() {
        try {
            return (t) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
