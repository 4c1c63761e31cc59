// Stand-in for Appnext (OnVideoEnded).
package com.appnext.core.callbacks;

public interface OnVideoEnded {
    void videoEnded();
}
