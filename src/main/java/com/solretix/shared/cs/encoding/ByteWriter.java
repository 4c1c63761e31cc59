/*
 * Encodes integers, strings, byte arrays and big integers into an in-memory buffer, then returns
 * everything written as one byte array. Each variable-length value is written as a four-byte
 * big-endian length followed by its bytes. The mode passed to the constructor decides what the
 * buffer holds, and only mode 2 gives the byte buffer that the write and toByteArray methods cast
 * to.
 */
package com.solretix.shared.cs.encoding;

import com.solretix.shared.cs.common.SharedComponent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Collections;

import org.bouncycastle.util.Strings;

public final class ByteWriter {
    public static SharedComponent instanceHelper;
    public static ByteWriter instance;
    public Object buffer;

    // Mode 1 holds an empty set, mode 2 a byte buffer; any other mode leaves the buffer unset.
    public ByteWriter(int mode) {
        if (mode != 1) {
            if (mode != 2) {
                return;
            }
            this.buffer = new ByteArrayOutputStream();
            return;
        }
        this.buffer = Collections.emptySet();
    }

    public static synchronized ByteWriter getInstance() {
        // Lazily creates the shared instance in mode 0, leaving its buffer unset; synchronized so
        // two threads cannot both create it.
        if (instance == null) {
            instance = new ByteWriter(0);
            instanceHelper = new SharedComponent();
        }
        return instance;
    }

    public final byte[] toByteArray() {
        // Returns a copy of all bytes written so far, in write order.
        return ((ByteArrayOutputStream) this.buffer).toByteArray();
    }

    // Writes the value as four big-endian bytes.
    public final void writeInt(int i) {
        ((ByteArrayOutputStream) this.buffer).write((i >>> 24) & 255);
        ((ByteArrayOutputStream) this.buffer).write((i >>> 16) & 255);
        ((ByteArrayOutputStream) this.buffer).write((i >>> 8) & 255);
        ((ByteArrayOutputStream) this.buffer).write(i & 255);
    }

    public final void writeString(String str) {
        // Encodes to UTF-8 first, so the prefix counts bytes, not characters: "é" gets prefix 2.
        writeBytes(Strings.toUTF8ByteArray(str));
    }

    // Writes the length prefix followed by the bytes.
    public final void writeBytes(byte[] bArr) {
        // For {7, 8} this writes 00 00 00 02 07 08.
        writeInt(bArr.length);
        try {
            ((ByteArrayOutputStream) this.buffer).write(bArr);
        } catch (IOException e) {
            // The in-memory stream still declares a checked exception; this wraps it as an
            // unchecked one.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public final void writeBigInteger(BigInteger bigInteger) {
        // Uses two's-complement bytes with a sign bit, so 128 becomes 00 80 with prefix 2.
        writeBytes(bigInteger.toByteArray());
    }
}
