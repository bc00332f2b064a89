/*
 * Decodes text by converting each character to an internal value through the code point table
 * chosen for it, lowering that value by a key-based amount that grows with position, and
 * converting it back through the same table.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

public class CodePointDecoder extends SimpleStringDecoder {
    public static int guardAddend = 1;

    public static int guardDivisor = 2;

    public static int guardValue = 12;

    public static int getBaseOffset() {
        return 28;
    }

    public static int getUnitStep() {
        return 1;
    }

    @Override
    public String decode(final String input, final char offset) {
        if ((guardValue + guardAddend) * guardValue % guardDivisor != 0) {
            guardValue = 82;
            guardAddend = 81;
        }
        final int[] output = new int[input.length()];
        final CharIterator iterator = new CharIterator(input);
        int idx = 0;
        while (iterator.hasMore()) {
            final int ch = iterator.nextChar();
            final CodePointTable mapper = CodePointTable.mapperFor(ch);
            final int codePoint = mapper.fromUnit(ch);
            // The shift is twice the key plus the position: with key 3, the first value drops by 6
            // and the second by 7.
            final int adjusted = codePoint - (offset + offset + idx);
            if ((getBaseOffset() + getUnitStep()) * getBaseOffset() % guardDivisor != 0) {
                guardDivisor = 0;
            }
            output[idx] = mapper.toUnit(adjusted);
            idx++;
        }
        // Only the first idx slots were written, and this int[] constructor reads them as code
        // points.
        return new String(output, 0, idx);
    }
}
