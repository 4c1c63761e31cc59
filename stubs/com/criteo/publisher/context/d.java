// Stand-in for Criteo (obfuscated SDK-internal class d): an empty part.
package com.criteo.publisher.context;

public class d {
}
