/*
 * Reads and writes little-endian unsigned integers and UTF-8 strings on raw streams. readUInt gets
 * its bytes from readBytes, which loops until the exact count arrives, and writeUInt uses the same
 * byte order, so a value that fits the width reads back unchanged.
 */
package androidx.profileinstaller;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class ProfileEncoding {
    /**
     * A single read may return fewer bytes than asked, so this repeats until i bytes are filled;
     * end of stream first throws IllegalStateException, and an i of 0 returns an empty array
     * without reading.
     */
    public static byte[] readBytes(InputStream inputStream, int i) throws IOException {
        byte[] bytes = new byte[i];
        int offset = 0;
        while (true) {
            int length = i - offset;
            if (offset < i) {
                int read = inputStream.read(bytes, offset, length);
                if (read >= 0) {
                    offset += read;
                } else {
                    throw new IllegalStateException(android.support.v4.media.RxAndTextHelpers.withNumber("Not enough bytes to read: ", i));
                }
            } else {
                return bytes;
            }
        }
    }

    public static long readUInt(InputStream inputStream, int i) throws IOException {
        byte[] bytes = readBytes(inputStream, i);
        long value = 0;
        for (int i2 = 0; i2 < i; i2++) {
            // Byte k lands at bit 8k, and the 255 mask stops sign extension, e.g. bytes 0x34, 0x12
            // give 0x1234 = 4660.
            value += ((long) (bytes[i2] & 255)) << (i2 * 8);
        }
        return value;
    }

    public static void writeUInt(OutputStream outputStream, long value, int i) throws IOException {
        byte[] bytes = new byte[i];
        for (int i2 = 0; i2 < i; i2++) {
            // Only the low i bytes are kept, e.g. 70000 (0x11170) written as a uint16 becomes
            // 0x70, 0x11 and reads back as 4464.
            bytes[i2] = (byte) ((int) ((value >> (i2 * 8)) & 255));
        }
        outputStream.write(bytes);
    }

    public static int readUInt16(InputStream inputStream) throws IOException {
        return (int) readUInt(inputStream, 2);
    }

    public static int readUInt8(InputStream inputStream) throws IOException {
        return (int) readUInt(inputStream, 1);
    }

    public static int utf8Length(String str) {
        return str.getBytes(StandardCharsets.UTF_8).length;
    }

    /**
     * No length prefix or terminator is written; utf8Length gives the byte count, e.g. "é" is 1
     * char but 2 bytes.
     */
    public static void writeString(OutputStream outputStream, String str) throws IOException {
        outputStream.write(str.getBytes(StandardCharsets.UTF_8));
    }

    public static void writeUInt16(OutputStream outputStream, int i) throws IOException {
        writeUInt(outputStream, (long) i, 2);
    }
}
