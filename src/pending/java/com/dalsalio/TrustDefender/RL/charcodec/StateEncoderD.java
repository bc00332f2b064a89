/*
 * Moves each code point forward within its range by the key plus its index plus addend;
 * StateEncoderB applies the opposite shift. The gate checks only rewrite the public static gate
 * fields and leave the output unchanged.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class StateEncoderD extends IndexedDecoder {
    public static int gateM;
    public static int gateN = 2;
    public static int gateO = 100 - 1;
    public static int gateP = 1;

    public static int constantTwoB() {
        return 1 + 1;
    }

    public static int constantFiftyOne() {
        return 2 * 25 + 1;
    }

    // Shifts each code point forward by the key, its index and the addend, wrapping within its range.
    @Override
    public String decode(String in, char key, char addend) {
        if (((constantFiftyOne() + gateP) * constantFiftyOne()) % gateN != 0) {
            gateO = 72 - 1;
            gateM = 11 + 1;
        }
        final int[] codePoints = new int[in.length()];
        int i = 0;
        for (CharReader cr = new CharReader(in); cr.hasNext(); ++i) {
            final int codePoint = cr.nextChar();
            final CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
            // Example in the ASCII range with key 1 and addend 0: 'z' (122, offset 121) at index 6
            // reaches offset 128, wraps to 1 and becomes code point 2.
            codePoints[i] = codePointRange.fromOffset(codePointRange.toOffset(codePoint) + (key + i) + addend);
            if (((gateO + gateP) * gateO) % constantTwoB() != gateM) {
                gateO = constantFiftyOne();
                gateM = 2 * 7 + 1;
            }
        }
        return new String(codePoints, 0, i);
    }
}
