// Stand-in for Ogury (obfuscated SDK-internal type mb).
package com.ogury.ed.internal;

public class mb {
}
