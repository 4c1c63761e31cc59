// Stand-in for AppLovin MAX (MaxAd): the ad handed to listeners.
package com.applovin.mediation;

public interface MaxAd {
}
