/*
 * Holds headers, content and a decoded length, and toString renders them between three text
 * segments that decodeSegment rebuilds at run time from static tables. decodeSegment finds its
 * helper methods by reflection on classes obtained from PayloadLoader, caching each Method in
 * PayloadLoader.methodCache under a fixed integer key, and decodeName builds the names passed to
 * getMethod from keyBytes. The static counters stateA to stateD are shared by all instances and
 * are rewritten, modulo 128, by the getters, toString, decodeSegment and some paths of equals.
 * Equality and hashing use headers and content only.
 */
package com.visa.mobileEnablement.displayCard.callback;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.displayCard.crypto.CharRange;
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader;
import com.visa.mobileFoundation.dataProvider.Content;
import com.visa.mobileFoundation.dataProvider.Headers;

import java.lang.reflect.Method;
import java.util.Map;

import unnamed.Intrinsics;
import unnamed.StringBuilders;

public final class EncodedText {
    /**
     * keyBytes is read by decodeName, one byte for each generated character after the first;
     * initKeys assigns it from the static initializer.
     */
    public static byte[] keyBytes;
    public static int keyOffset;
    /**
     * Supplies the per-character deltas in decodeSegment when byteTable is null; entries are read
     * backwards from range.start.
     */
    private static short[] shortTable;
    /**
     * Four counters kept in 0..127 by the modulo-128 updates; several methods branch on the parity
     * of a sum before storing it.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Seeds passed to the reflective helpers and mixed into the table offsets in decodeSegment.
     */
    private static int seedB;
    private static int seedA;
    private static int seedC;
    /**
     * Preferred source of per-character deltas for decodeSegment whenever it is non-null, ahead of
     * shortTable.
     */
    private static byte[] byteTable;
    private Content content;
    /**
     * Not part of equals or hashCode; only toString and getDecodedLength read it.
     */
    private int decodedLength;
    private Headers headers;

    static {
        // Keys are assigned first, then the counters start at 0 and 1, the values that the first
        // accessor calls build on.
        initKeys();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        seedB = -1298840605;
        seedA = -1614328212;
        seedC = -1581072153;
        byteTable = new byte[]{};
    }

    /**
     * Decodes one obfuscated text segment and stores the result in output[0].
     * Helper methods are resolved reflectively and cached in PayloadLoader.methodCache.
     */
    private static void decodeSegment(int lookupIndex, short targetIndex, int intOffset, byte byteDelta, int booleanOffset, Object[] output) {
        try {
            CharRange range = new CharRange();
            StringBuilder sb = new StringBuilder();
            // The first step asks a cached reflective helper, invoked as a static method with
            // (lookupIndex, seedB), for the number of characters in the segment.
            int lengthSeed = seedB;
            int segmentLength;
            try {
                Object[] args = new Object[2];
                args[1] = lengthSeed;
                args[0] = lookupIndex;
                Map<Integer, Object> cache = PayloadLoader.methodCache;
                Object method = cache.get(-436525179);
                // On a cache miss the class is loaded and the two-int method is resolved once;
                // later calls, from any segment, reuse the Method stored under the same key.
                if (method == null) {
                    Class loaded = (Class) PayloadLoader.loadClass(548
                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (char) (-1 - MotionEvent.axisFromString("")), Color.rgb(0, 0, 0) + 16777270);
                    byte first = (byte) 0;
                    byte second = (byte) (first + 3);
                    Object[] nameOut = new Object[1];
                    decodeName(first, second, (byte) (second - 4), nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    method = loaded.getMethod(methodName, parameterTypes);
                    cache.put(-436525179, method);
                }
                segmentLength = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int shortLookupSize;
            // A helper result of -1 means the length must be computed from the local tables
            // instead; the same flag later adds 1 to range.start.
            if (segmentLength == -1) {
                shortLookupSize = 1;
            } else {
                shortLookupSize = 0;
            }
            if (shortLookupSize != 0) {
                // byteTable is passed element by element through another cached helper that takes
                // one int and returns a Byte, into a fresh array, so the static table itself is
                // not modified.
                byte[] byteArrayLocal = byteTable;
                if (byteArrayLocal != null) {
                    int remainingLength = byteArrayLocal.length;
                    byte[] byteArrayCopy = new byte[remainingLength];
                    for (int index = 0; index < remainingLength; index++) {
                        byte source = byteArrayLocal[index];
                        byte converted;
                        try {
                            Object[] args = {(int) source};
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(-447902096);
                            if (method == null) {
                                Class loaded = (Class) PayloadLoader.loadClass(1594
                                        - View.combineMeasuredStates(0, 0),
                                        (char) (7039 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                        47 - Gravity.getAbsoluteGravity(0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second - 1), nameOut);
                                method = loaded.getMethod((String) nameOut[0], int.class);
                                cache.put(-447902096, method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        byteArrayCopy[index] = converted;
                    }
                    byteArrayLocal = byteArrayCopy;
                }
                if (byteArrayLocal != null) {
                    // The parity of the counter sum picks which of two formulas turns the table
                    // entry at the helper-computed index into the length; either way the result is
                    // narrowed to a byte.
                    int i5 = stateB + 101;
                    stateA = i5 % 128;
                    int seedA2;
                    if (i5 % 2 != 0) {
                        byte[] byteArrayIndex = byteTable;
                        int indexSeed = seedA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexSeed;
                            args[0] = intOffset;
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(-436525179);
                            if (method == null) {
                                Class loaded = (Class) PayloadLoader.loadClass(-16776668
                                        - Color.rgb(0, 0, 0), (char) View.MeasureSpec.getSize(0), 54 - Color.blue(0));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 3);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second - 4), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = loaded.getMethod(methodName, parameterTypes);
                                cache.put(-436525179, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        seedA2 = (byte) (int) (byteArrayIndex[tableIndex] / -5715847112808905732L) << (int) (seedB ^ 0xb0ad3b55b29543fcL);
                    } else {
                        byte[] byteArrayIndex2 = byteTable;
                        int indexSeed = seedA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexSeed;
                            args[0] = intOffset;
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(-436525179);
                            if (method == null) {
                                Class loaded = (Class) PayloadLoader.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                        + 548, (char) (TextUtils.lastIndexOf("", '0') + 1),
                                        54 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 3);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second - 4), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = loaded.getMethod(methodName, parameterTypes);
                                cache.put(-436525179, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        seedA2 = (byte) (int) (byteArrayIndex2[tableIndex] ^ 0xb0ad3b55b29543fcL) + (int) (seedB ^ 0xb0ad3b55b29543fcL);
                    }
                    segmentLength = (byte) seedA2;
                } else {
                    segmentLength = (short) ((short) (int) (shortTable[intOffset + (int) (seedA ^ 0xb0ad3b55b29543fcL)] ^ 0xb0ad3b55b29543fcL)
                            + (int) (seedB ^ 0xb0ad3b55b29543fcL));
                }
            }
            // A length of zero or less skips decoding and leaves an empty string in output[0].
            if (segmentLength > 0) {
                // range.start is the first table index read; the loop below walks it downwards,
                // one entry per character.
                range.start = intOffset + segmentLength - 2 + (int) (seedA ^ 0xb0ad3b55b29543fcL) + shortLookupSize;
                // A third cached helper, called with (range, booleanOffset, seedC, sb), returns
                // the StringBuilder that receives range.marker as the segment's first character.
                int charSeed = seedC;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = charSeed;
                    args[1] = booleanOffset;
                    args[0] = range;
                    Map<Integer, Object> cache = PayloadLoader.methodCache;
                    Object method = cache.get(-1999458868);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class loaded = (Class) PayloadLoader.loadClass((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 2110, (char) TextUtils.getCapsMode("", 0, 0),
                                Color.argb(0, 0, 0, 0) + 47);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) -second, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[4];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        parameterTypes[3] = Object.class;
                        method = loaded.getMethod(methodName, parameterTypes);
                        cache.put(-1999458868, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(range.marker);
                // Each following character is derived from the previous one, so the running key
                // must start as the character just appended.
                range.key = range.marker;
                byte[] finalByteArray = byteTable;
                if (finalByteArray != null) {
                    int finalLength = finalByteArray.length;
                    byte[] finalByteArrayCopy = new byte[finalLength];
                    stateA = (stateB + 5) % 128;
                    for (int index = 0; index < finalLength; index++) {
                        finalByteArrayCopy[index] = (byte) (int) (finalByteArray[index] ^ 0xb0ad3b55b29543fcL);
                    }
                    finalByteArray = finalByteArrayCopy;
                }
                // Presence of the byte table decides whether the loop reads byte or short deltas.
                int shortFactor;
                if (finalByteArray != null) {
                    stateB = (stateA + 37) % 128;
                    shortFactor = 1;
                } else {
                    shortFactor = 0;
                }
                range.end = 1;
                // range.end counts the characters already produced, starting at 1 for the first,
                // so a segmentLength of 3 runs the loop twice and emits three characters in all.
                while (range.end < segmentLength) {
                    if (shortFactor != 0) {
                        // Each character is the previous one plus the table delta added to
                        // targetIndex and XORed with byteDelta. For example, a previous 'a' (97)
                        // and a combined delta of 2 give 'c' (99), narrowed to char.
                        byte offsetByte = (byte) (int) (byteTable[range.start--] ^ 0xb0ad3b55b29543fcL);
                        range.marker = (char) (range.key + ((byte) (offsetByte + targetIndex) ^ byteDelta));
                    } else {
                        short shortOffset = (short) (int) (shortTable[range.start--] ^ 0xb0ad3b55b29543fcL);
                        range.marker = (char) (range.key + ((short) (shortOffset + targetIndex) ^ byteDelta));
                    }
                    sb.append(range.marker);
                    range.key = range.marker;
                    range.end++;
                }
            }
            output[0] = sb.toString();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the stored headers; reading them also advances stateC from stateD.
     */
    public final Headers getHeaders() {
        int state = stateD;
        Headers headers = this.headers;
        stateC = (state + 117) % 128;
        return headers;
    }

    /**
     * Advances stateD from stateC. When stateC plus 53 is even, for example stateC 1 giving 54,
     * throw null raises a NullPointerException instead of returning decodedLength.
     */
    public final int getDecodedLength() {
        int state = stateC + 53;
        stateD = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return decodedLength;
    }

    /**
     * Updates both counters in sequence, stateD from stateC and then stateC from the new stateD,
     * before returning the content.
     */
    public final Content getContent() {
        int state = stateD = (stateC + 85) % 128;
        Content content = this.content;
        stateC = (state + 19) % 128;
        return content;
    }

    /**
     * Builds the text as segment one, headers, segment two, content and segment three. It then
     * hands decodedLength and ')' to StringBuilders.appendIntAndChar, whose result is returned.
     * Each decoded segment is interned before it is appended.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int lookup1 = -16777248 - Color.rgb(0, 0, 0);
        short target1 = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int offset1 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 760352144;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        byte delta1 = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
        int char1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 324502220;
        Object[] first = new Object[1];
        decodeSegment(lookup1, target1, offset1, delta1, char1, first);
        StringBuilder withHeaders = builder.append(((String) first[0]).intern()).append(headers);
        int lookup2 = -33 - TextUtils.lastIndexOf("", '0', 0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        short target2 = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        float length = PointF.length(0.0F, 0.0F);
        int offset2 = -760352120 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        byte delta2 = (byte) View.resolveSizeAndState(0, 0, 0);
        int char2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 324502255;
        Object[] second = new Object[1];
        decodeSegment(lookup2, target2, offset2, delta2, char2, second);
        StringBuilder withContent = withHeaders.append(((String) second[0]).intern()).append(content);
        int lookup3 = -32 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        short target3 = (short) KeyEvent.keyCodeFromString("");
        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
        int offset3 = (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) - 760352111;
        byte delta3 = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int char3 = -324502255 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] third = new Object[1];
        decodeSegment(lookup3, target3, offset3, delta3, char3, third);
        String result = StringBuilders.appendIntAndChar(withContent.append(((String) third[0]).intern()), decodedLength, ')');
        // After the text is built, an even stateC plus 107 throws a NullPointerException in place
        // of the result.
        int state = stateC + 107;
        stateD = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Assigns keyBytes, used by decodeName, and keyOffset. The static initializer calls this
     * first, and any later call replaces both values.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 232;
    }

    /**
     * Builds a method name from keyBytes and stores it in output[0].
     */
    private static void decodeName(short count, short base, byte keyIndex, Object[] output) {
        // count fixes the name length at count * 3 + 1 bytes, so count 0 gives one byte and count
        // 2 gives seven.
        int last = count * 3;
        // The first byte is base + 65. Each later byte adds the next keyBytes entry, starting one
        // past keyIndex + 4, to the running value.
        int value = base + 65;
        int index = keyIndex + 4;
        byte[] key = keyBytes;
        byte[] chars = new byte[last + 1];
        int pos;
        if (key == null) {
            value += index;
            pos = 0;
        } else {
            pos = 0;
        }
        // The loop writes a byte and returns once the last position is filled, so keyBytes is only
        // read when more than one byte is needed.
        while (true) {
            chars[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to the
                // char with the same low eight bits, giving characters 0 to 255.
                output[0] = new String(chars, 0);
                return;
            }
            index++;
            value += key[index];
            pos = next;
        }
    }

    /**
     * Compares headers first and content second through Intrinsics.areEqual; decodedLength is
     * ignored, matching hashCode.
     */
    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            stateC = (stateD + 41) % 128;
            return true;
        }
        if (!(other instanceof EncodedText)) {
            int i = stateD + 119;
            stateC = i % 128;
            return i % 2 == 0 ? false : result;
        }
        EncodedText encodedText = (EncodedText) other;
        if (!Intrinsics.areEqual(headers, encodedText.headers)) {
            return false;
        }
        if (Intrinsics.areEqual(content, encodedText.content)) {
            return true;
        }
        stateC = (stateD + 111) % 128;
        return false;
    }

    /**
     * Combines the two fields that equals compares, with null counting as 0; headers hashing to 2
     * and content to 5 give 2 * 31 + 5 = 67.
     */
    @Override
    public int hashCode() {
        return (headers == null ? 0 : headers.hashCode()) * 31 + (content == null ? 0 : content.hashCode());
    }

    /**
     * Type erasure makes the cast to T unchecked, so any Throwable can be thrown here without a
     * throws clause at the call site. The RuntimeException return type lets callers write throw
     * sneakyThrow(t) to end a branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
