// Stand-in for Audience Network (AdError): a load failure.
package com.facebook.ads;

public class AdError {
}
