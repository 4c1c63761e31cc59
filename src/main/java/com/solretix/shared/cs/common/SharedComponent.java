package com.solretix.shared.cs.common;

/**
 * The helper made once beside the shared ByteWriter; nothing reads it yet.
 */
public final class SharedComponent {
}
