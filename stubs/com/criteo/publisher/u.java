// Stand-in for Criteo (obfuscated SDK-internal class u): an empty part.
package com.criteo.publisher;

public class u {
}
