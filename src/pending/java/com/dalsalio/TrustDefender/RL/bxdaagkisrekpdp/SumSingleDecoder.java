/*
 * Rebuilds a string unit by unit, pulling each unit's offset back within the range
 * CodeUnitRange.forCodePoint picks, so equal input units at different positions decode
 * differently.
 */
package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

/**
 * Decodes strings by subtracting the key plus the character index from each
 * character's offset.
 */
public class SumSingleDecoder extends ShiftDecoderBase {

    @Override
    public String decode ( final String str, final char key ) {
        int[] buffer;
        int n = 0;
        CodePointReader reader;

        buffer = new int[str.length()];
        reader = new CodePointReader( str );
        while (reader.hasNext()) {
            int ch;
            CodeUnitRange range;
            ch = reader.nextChar();
            range = CodeUnitRange.forCodePoint( ch );
            // Example: key 4 at index 2 subtracts 6 from the offset.
            ch = range.fromOffset(range.toOffset(ch) - (key + n));
            buffer[n++] = ch;
        }
        return new String(buffer, 0, n);
    }
}
