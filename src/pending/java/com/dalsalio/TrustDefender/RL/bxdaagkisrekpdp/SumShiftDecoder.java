package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

/**
 * Decodes strings by subtracting the first key plus the character index from
 * each character's offset and adding the second key.
 */
public class SumShiftDecoder extends CharPairDecoderBase {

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
            // The net shift is key2 - key1 - n. With key1 5 and key2 3 at index 2, the offset
            // drops by 4 before fromOffset.
            ch = range.fromOffset(range.toOffset(ch) - (key1 + n) + key2);
            buffer[n++] = ch;
        }
        return new String(buffer, 0, n);
    }
}
