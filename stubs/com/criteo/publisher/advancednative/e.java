// Stand-in for Criteo (obfuscated SDK-internal class e): an empty part.
package com.criteo.publisher.advancednative;

public class e {
}
