/*
 * Concatenates byte chunks into one array, writing a fixed-size length block in front of each
 * chunk, and exposes the result as bytes.
 */
package com.visa.mobileEnablement.dms.security;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class LengthPrefixedBuffer {
    
    private ByteBuffer buffer;

    public LengthPrefixedBuffer(int prefixSize, byte[] ... chunks) {
        Intrinsics.checkNotNullParameter(chunks, "");
        int totalLength = 0;
        int count = chunks.length;
        int index = 0;
        while (index < count) {
            byte[] data = chunks[index];
            index += 1;
            // The first pass only sizes the buffer. For example, prefixSize 4 with chunks of 3 and
            // 5 bytes gives 4 + 3 + 4 + 5 = 16.
            totalLength += prefixSize + data.length;
        }
        ByteBuffer prefix = ByteBuffer.allocate(prefixSize);
        ByteBuffer byteBuffer = ByteBuffer.allocate(totalLength);
        Intrinsics.checkNotNullExpressionValue(byteBuffer, "");
        this.buffer = byteBuffer;
        index = 0;
        while (index < count) {
            byte[] data = chunks[index];
            // Each chunk is preceded by a prefixSize-byte block whose first four bytes hold its length.
            prefix.clear();
            // putInt at index 0 needs prefixSize to be at least 4, or it throws
            // IndexOutOfBoundsException. The int is big-endian by ByteBuffer default, and any
            // prefix bytes past the fourth stay zero.
            prefix.putInt(0, data.length);
            this.buffer.put(prefix);
            this.buffer.put(data);
            index += 1;
        }
    }

    public final byte[] toByteArray() {
        // array() returns the backing array rather than a copy, so changes made by the caller show
        // up in this buffer.
        byte[] byArray = this.buffer.array();
        Intrinsics.checkNotNullExpressionValue(byArray, "");
        return byArray;
    }
}
