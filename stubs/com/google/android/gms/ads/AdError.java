// Stand-in for Google Mobile Ads (AdError): a failure to show.
package com.google.android.gms.ads;

public class AdError {
}
