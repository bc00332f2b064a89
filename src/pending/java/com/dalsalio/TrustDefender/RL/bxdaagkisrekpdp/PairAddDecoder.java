/*
 * Rebuilds a string one code unit at a time through CharReader and the CharRange chosen for each
 * unit, adding the two keys and the unit's position to its offset. The output has the same length
 * as the input.
 */
package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

/**
 * Decodes strings by adding both key characters and the character index
 * to each character's offset.
 */
public class PairAddDecoder extends TwoKeyDecoderBase {

    public static int stateValue = 41;

    public static int stateStep = 1;

    public static int stateCheck = 0;

    public static int checkModulus = 2;

    public static int constantSeven() {
        return 7;
    }

    @Override
    public String decode ( final String str, final char key1, final char key2) {
        int[] buffer;
        int n = 0;
        CharReader reader;

        buffer = new int[str.length()];
        reader = new CharReader(str);
        while (reader.hasNext()) {
            int ch;
            CharRange range;
            ch = reader.nextChar();
            range = CharRange.forCodePoint( ch );
            // Example: keys 2 and 3 at index 4 add 9 to the offset.
            ch = range.fromOffset(key1 + n + range.toOffset(ch) + key2);
            // This branch only rewrites the shared state fields and never alters ch.
            if ((stateStep + stateValue) * stateValue % checkModulus != stateCheck) {
                stateValue = constantSeven();
                switch(stateCheck = constantSeven()) {
                }
            }
            buffer[n++] = ch;
        }
        return new String(buffer, 0, n);
    }
}
