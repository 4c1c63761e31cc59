// Stand-in for Appnext (OnAdError).
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
