// Stand-in for Appnext (AppnextAdCreativeType): the kind of a loaded creative, here never known.
package com.appnext.core;

public enum AppnextAdCreativeType {
}
