// Stand-in for Appnext (OnAdClicked).
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
