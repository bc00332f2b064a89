/*
 * Decodes text by converting each character to an internal value through the code point table that
 * claims it, lowering that value by the key plus the character's position, and converting it back
 * through the same table.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

public class CodePointDecoderAlt extends SimpleStringDecoder {
    public static int guardMultiplier = 3;

    public static int initialValue;

    public static int guardDivisor = 2;

    public static int guardAddend = 1;

    public static int getOffsetBase() {
        return 16 + 3;
    }

    @Override
    public String decode(final String input, final char offset) {
        if ((guardMultiplier + guardAddend) * guardMultiplier % guardDivisor != initialValue) {
            guardMultiplier = 22;
            initialValue = 55;
        }
        final int[] output = new int[input.length()];
        final CharIterator iterator = new CharIterator(input);
        int index = 0;
        if ((guardMultiplier + guardAddend) * guardMultiplier % guardDivisor != 0) {
            guardMultiplier = 44;
            guardAddend = getOffsetBase();
        }
        while (iterator.hasMore()) {
            final int ch = iterator.nextChar();
            final CodePointTable mapper = CodePointTable.mapperFor(ch);
            final int codePoint = mapper.fromUnit(ch);
            // The key is applied once, not doubled: with key 5, the first value drops by 5 and the
            // third by 7.
            final int adjusted = codePoint - (offset + index);
            output[index] = mapper.toUnit(adjusted);
            index++;
        }
        // Only the first index slots were written, and this int[] constructor reads them as code
        // points.
        return new String(output, 0, index);
    }
}
