// Stand-in for Google Mobile Ads (LoadAdError): a load failure.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
