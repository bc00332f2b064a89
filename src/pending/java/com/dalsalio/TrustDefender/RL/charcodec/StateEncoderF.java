/*
 * Moves each code point forward within its range by the key plus its index; the two gate checks
 * before the loop only rewrite static fields and do not feed the output.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class StateEncoderF extends CharDecoder {
    public static int gateY = 23 - 1;
    public static int gateZ = 1;
    public static int gateAA = 2;
    public static int gateAB;

    public static int constantFortySix() {
        return 46;
    }

    // Shifts each code point forward by the key plus its index, wrapping within its range.
    @Override
    public String decode(String in, char key) {
        final int[] codePoints = new int[in.length()];
        int n = 0;
        final int y = gateY;
        final int sum = gateZ + y;
        final int fortySix = constantFortySix();
        if (((gateZ + fortySix) * fortySix) % gateAA != 0) {
            gateY = 81;
            gateAB = constantFortySix();
        }
        if ((sum * y) % gateAA != gateAB) {
            gateY = constantFortySix();
            gateAB = 46;
        }
        for (CharReader cr = new CharReader(in); cr.hasNext();) {
            final int codePoint = cr.nextChar();
            final CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
            // In the range from 2048, key 5 moves code point 65535 at index 0 to offset 63492,
            // which wraps to 4 and becomes 2052.
            codePoints[n] = codePointRange.fromOffset(key + n + codePointRange.toOffset(codePoint));
            n++;
        }
        // The returned string holds n code points, one for each value nextChar returned.
        return new String(codePoints, 0, n);
    }
}
