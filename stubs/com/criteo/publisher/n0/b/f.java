// Stand-in for Criteo (obfuscated SDK-internal class f): an empty part.
package com.criteo.publisher.n0.b;

public class f {
}
