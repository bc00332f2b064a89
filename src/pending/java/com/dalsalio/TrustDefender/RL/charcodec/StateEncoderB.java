/*
 * Moves each code point back within its range by the key plus its index plus addend, the opposite
 * of StateEncoderD's shift; fromOffset wraps any negative offset back into the range.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class StateEncoderB extends IndexedDecoder {
    public static int gateA = 90 - 1;
    public static int gateB = 1;
    public static int gateC = 2;
    public static int gateD;

    public static int constantOne() {
        return 1;
    }

    public static int constantFiftyNine() {
        return 29 * 2 + 1;
    }

    // Shifts each code point back by the key, its index and the addend, wrapping within its range.
    @Override
    public String decode(String in, char key, char addend) {
        final int[] codePoints = new int[in.length()];
        if (((gateA + constantOne()) * gateA) % gateC != gateD) {
            gateA = 99;
            gateD = 4;
        }
        int i = 0;
        for (CharReader cr = new CharReader(in); cr.hasNext(); ++i) {
            final int codePoint = cr.nextChar();
            final CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
            // With key 2 and addend 1, the point at index 3 moves back 6 places; in the ASCII
            // range 'A' (65, offset 64) becomes offset 58, code point 59.
            codePoints[i] = codePointRange.fromOffset(codePointRange.toOffset(codePoint) - (key + i) - addend);
            if (((gateB + gateA) * gateA) % gateC != 0) {
                gateA = constantFiftyNine();
                gateD = constantFiftyNine();
            }
        }
        // i counts the values read, so only those entries of the array, which is sized by char
        // count, form the result.
        return new String(codePoints, 0, i);
    }
}
