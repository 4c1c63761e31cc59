// Stand-in for the download library's progress listener: b(url, downloaded, total, elapsed ms).
package com.download.library;

public interface w {
    void b(String url, long downloaded, long total, long elapsed);
}
