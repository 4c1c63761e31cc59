// Stand-in for StartApp (Ad): the ad handed to listeners.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
