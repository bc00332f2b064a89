/*
 * Moves each code point forward within its range by twice the key plus its index, using the
 * range's toOffset and fromOffset so the result wraps instead of leaving the range.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class StateEncoderE extends CharDecoder {
    public static int gateU = 1;
    public static int gateV = 38 * 2 + 1;
    public static int gateW;
    public static int gateX = 2;

    public static int constantFiftySeven() {
        return 28 * 2 + 1;
    }

    // Shifts each code point forward by twice the key plus its index, wrapping within its range.
    @Override
    public String decode(String in, char key) {
        if (((gateV + gateU) * gateV) % gateX != gateW) {
            gateV = constantFiftySeven();
            gateW = constantFiftySeven();
        }
        final int[] codePoints = new int[in.length()];
        int n = 0;
        for (CharReader cr = new CharReader(in); cr.hasNext();) {
            final int codePoint = cr.nextChar();
            final CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
            final int scaledOffset = codePointRange.toOffset(codePoint);
            // key + key + n widens the char to int before adding; with key 10 the point at index 0
            // moves 20 places and the next one 21.
            final int decoded = codePointRange.fromOffset(key + key + n + scaledOffset);
            if (((gateV + gateU) * gateV) % gateX != 0) {
                gateV = 102 - 7;
                gateW = 94 - 1;
            }
            // n is bumped only after the store, so it is the same index used in the shift above.
            codePoints[n++] = decoded;
        }
        return new String(codePoints, 0, n);
    }
}
