/*
 * Decodes a string by adding c plus the char's index to its range offset and subtracting c2, then
 * mapping the offset back through the same code-point range; with the same keys this is the
 * reverse of MappedDecoder's shift.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class OffsetPairDecoder extends IndexedDecoder {
    public static int modulus = 2;
    public static int step = 1;
    public static int guard;
    public static int factor = 65;

    @Override
    public String decode(String s, char c, char c2) {
        int[] iArr = new int[s.length()];
        CharReader charReader = new CharReader(s);
        int i = 0;
        while (charReader.hasNext()) {
            int next = charReader.nextChar();
            CodePointRange forCodePoint = CodePointRange.forCodePoint(next);
            // Offset 10 at i = 1 with c = 3 and c2 = 7 gives 1 + 3 + 10 - 7 = 7.
            int offset = (i + c + forCodePoint.toOffset(next)) - c2;
            if ((getBase() + step) * getBase() % modulus != guard) {
                factor = getBase();
                guard = getBase();
            }
            iArr[i] = forCodePoint.fromOffset(offset);
            i++;
            if ((step + factor) * factor % modulus != guard) {
                factor = 96;
                guard = 8;
            }
        }
        return new String(iArr, 0, i);
    }

    public static int getBase() {
        return 38;
    }
}
