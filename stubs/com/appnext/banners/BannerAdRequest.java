// Stand-in for Appnext (BannerAdRequest): an empty request.
package com.appnext.banners;

public class BannerAdRequest {
}
