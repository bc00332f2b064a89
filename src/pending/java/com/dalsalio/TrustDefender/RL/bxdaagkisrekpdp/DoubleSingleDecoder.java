/*
 * Rebuilds a string one code unit at a time. Each unit's offset is shifted within the range chosen
 * for that unit and then converted back, so the output has the same length as the input.
 */
package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

public class DoubleSingleDecoder extends ShiftDecoderBase {

    /**
     * Decodes by adding twice the key plus the character index to each
     * character's offset.
     */
    @Override
    public String decode ( final String str, final char key ) {
        int[] buffer;
        int n = 0;
        CodePointReader reader;

        buffer = new int[str.length()];
        reader = new CodePointReader(str);
        while (reader.hasNext()) {
            int ch;
            CodeUnitRange range;
            ch = reader.nextChar();
            range = CodeUnitRange.forCodePoint( ch );
            // Example: key 5 at index 3 adds 13 to the offset.
            ch = range.fromOffset((key + key + n) + range.toOffset(ch));
            buffer[n++] = ch;
        }
        return new String(buffer, 0, n);
    }
}
