// Stand-in for AppLovin MAX (AppLovinSdkConfiguration): the configuration handed to the init listener.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
