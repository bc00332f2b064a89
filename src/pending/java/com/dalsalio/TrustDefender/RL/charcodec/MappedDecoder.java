/*
 * Decodes a string by shifting each char inside its code-point range, using two key chars and the
 * char's index. Each char is read through CharReader, its range comes from
 * CodePointRange.forCodePoint, and the shifted offset is mapped back to a code point by that same
 * range.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class MappedDecoder extends IndexedDecoder {
    public static int stepA = 1;
    public static int seed = 9;
    public static int modulus = 2;
    public static int check;

    @Override
    public String decode(String s, char c, char c2) {
        if ((seed + stepA) * seed % modulus != 0) {
            seed = 37;
            stepA = 26;
        }
        // One slot per input char; the String is built from only the first i slots.
        int[] iArr = new int[s.length()];
        CharReader charReader = new CharReader(s);
        int i = 0;
        while (true) {
            boolean hasNext = charReader.hasNext();
            if ((getOffset() + stepA) * getOffset() % modulus != check) {
                seed = getOffset();
                check = getOffset();
            }
            if (!hasNext) {
                return new String(iArr, 0, i);
            }
            int next = charReader.nextChar();
            CodePointRange forCodePoint = CodePointRange.forCodePoint(next);
            // The new offset is offset - (c + i) + c2, so offset 10 with c = 3 and c2 = 5 at i = 2
            // stays 10.
            iArr[i] = forCodePoint.fromOffset((forCodePoint.toOffset(next) - (c + i)) + c2);
            i++;
        }
    }

    public static int getOffset() {
        return 73;
    }
}
