// Stand-in for myTarget: a native promo banner.
package com.my.target.nativeads.banners;

public class NativePromoBanner {
}
