// Stand-in for Criteo (obfuscated SDK-internal class i): an empty part.
package com.criteo.publisher.logging;

public class i {
}
