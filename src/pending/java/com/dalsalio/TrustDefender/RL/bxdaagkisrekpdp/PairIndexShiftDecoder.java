package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

public class PairIndexShiftDecoder extends CharPairDecoderBase {

    /**
     * Decodes by subtracting the first key plus the character index and the
     * second key from each character's offset.
     */
    @Override
    public String decode ( final String str, final char key1, final char key2 ) {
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
            // The total shift is key1 + key2 + n, so swapping the keys gives the same result. Keys
            // 1 and 2 at index 3 subtract 6.
            ch = range.fromOffset(range.toOffset(ch) - (key1 + n) - key2);
            buffer[n++] = ch;
        }
        return new String(buffer, 0, n);
    }
}
