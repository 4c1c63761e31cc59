// Stand-in for ironSource (ISBannerSize): banner sizes, unused by an empty view.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();

    private ISBannerSize() {
    }
}
