// Stand-in for Ogury (obfuscated SDK-internal type ma).
package com.ogury.ed.internal;

public class ma {
}
