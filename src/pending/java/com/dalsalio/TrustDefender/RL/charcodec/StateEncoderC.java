/*
 * Moves each code point back along its range by three times the key plus its index, the opposite
 * of StateEncoderA's shift for the same key. For the two ranges shown, whose fromOffset wraps by
 * the range size, this restores A's input as long as forCodePoint picks the same range for the
 * shifted point.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class StateEncoderC extends CharDecoder {
    public static int gateI = 1;
    public static int gateJ = 29 * 2 + 18;
    public static int gateK;
    public static int gateL = 1 + 1;

    public static int constantZero() {
        return 0 * 2 * 1 + 0;
    }

    public static int constantEightySix() {
        return 43 * 2;
    }

    // Shifts each code point back by three times the key plus its index, wrapping within its range.
    @Override
    public String decode(String in, char key) {
        final int offset = key + key + key;
        final int[] codePoints = new int[in.length()];
        int n = 0;
        if (((gateJ + gateI) * gateJ) % gateL != constantZero()) {
            gateJ = constantEightySix();
            gateI = constantEightySix();
        }
        for (CharReader cr = new CharReader(in); cr.hasNext();) {
            final int codePoint = cr.nextChar();
            final CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
            final int scaledOffset = codePointRange.toOffset(codePoint);
            if (((gateJ + gateI) * gateJ) % gateL != gateK) {
                gateJ = constantEightySix();
                gateK = constantEightySix();
            }
            // n is still this point's index because it is incremented only on the next line; the
            // difference may be negative, which fromOffset wraps.
            final int shiftedOffset = scaledOffset - (offset + n);
            codePoints[n++] = codePointRange.fromOffset(shiftedOffset);
        }
        return new String(codePoints, 0, n);
    }
}
