// Stand-in for Audience Network (Ad): the ad handed to listeners.
package com.facebook.ads;

public interface Ad {
}
