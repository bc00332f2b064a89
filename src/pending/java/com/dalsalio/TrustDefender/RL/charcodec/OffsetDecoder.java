/*
 * Decodes a string by moving each char back within its own code-point range by twice the key char
 * plus the char's index, reading chars through CharReader.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class OffsetDecoder extends CharDecoder {
    public static int modulus = 2;
    public static int step = 1;
    public static int multiplier = 20;
    public static int checkValue;

    @Override
    public String decode(String s, char c) {
        int[] iArr = new int[s.length()];
        CharReader charReader = new CharReader(s);
        if ((multiplier + step) * multiplier % modulus != checkValue) {
            multiplier = getFixedValue();
            checkValue = 59;
        }
        if ((multiplier + step) * multiplier % modulus != 0) {
            multiplier = 59;
            step = 7;
        }
        int i2 = 0;
        while (charReader.hasNext()) {
            int next = charReader.nextChar();
            CodePointRange forCodePoint = CodePointRange.forCodePoint(next);
            // With offset 20, c = 4 and i2 = 3, the new offset is 20 - (8 + 3) = 9; a negative
            // result is left to the range's fromOffset.
            iArr[i2] = forCodePoint.fromOffset(forCodePoint.toOffset(next) - ((c * 2) + i2));
            i2++;
        }
        return new String(iArr, 0, i2);
    }

    public static int getFixedValue() {
        return 75;
    }
}
