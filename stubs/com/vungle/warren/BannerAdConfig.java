// Stand-in for Vungle (BannerAdConfig): banner settings.
package com.vungle.warren;

public class BannerAdConfig extends AdConfig {
}
