/*
 * Moves each code point along its own range by three times the key plus its position, using the
 * range's toOffset and fromOffset so the result stays inside that range.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class StateEncoderA extends CharDecoder {
    public static int stepA = 1;
    public static int stepB = 2;
    public static int modulusA = 30;

    public static int stateA() {
        return 28 * 2;
    }

    public static int stateB() {
        return 2;
    }

    // Shifts each code point forward by three times the key plus its index, wrapping within its range.
    @Override
    public String decode(String in, char key) {
        if (((modulusA + stepA) * modulusA) % stateB() != 0) {
            modulusA = 97 - 14;
            stepA = stateA();
        }
        // key is a char, so offset is at most 3 * 65535 and the sum below stays well inside int.
        final int offset = key + key + key;
        final int[] codePoints = new int[in.length()];
        int n = 0;
        for (CharReader cr = new CharReader(in); cr.hasNext();) {
            final int codePoint = cr.nextChar();
            final CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
            // Java evaluates the index n++ before the right side, so n - 1 there is this code
            // point's index: with key 1 the first point moves 3 places, the second 4.
            codePoints[n++] = codePointRange.fromOffset(offset + (n - 1) + codePointRange.toOffset(codePoint));
            if (((stateA() + stepA) * stateA()) % stepB != 0) {
                stepA = stateA();
            }
        }
        return new String(codePoints, 0, n);
    }
}
