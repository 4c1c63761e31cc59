// Stand-in for Criteo (obfuscated SDK-internal class g): an empty part.
package com.criteo.publisher.n0;

public class g {
}
