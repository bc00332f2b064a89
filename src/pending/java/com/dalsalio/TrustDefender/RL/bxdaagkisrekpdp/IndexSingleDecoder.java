package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

public class IndexSingleDecoder extends ShiftDecoderBase {

    /**
     * Decodes by subtracting three times the key plus the character index
     * from each character's offset.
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
            // Subtracts 3*key + n. For key 2 at index 1 the offset drops by 7, and the result goes
            // to fromOffset even when it is negative.
            ch = range.fromOffset(range.toOffset(ch) - (key + key + key + n));
            buffer[n++] = ch;
        }
        return new String(buffer, 0, n);
    }
}
