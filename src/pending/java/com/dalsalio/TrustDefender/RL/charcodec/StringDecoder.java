package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * A single key decoder on the shifted code point offset:
 * <p/>
 * decode(x) = x - (shift + index), wrapped into the code point range
 */
public class StringDecoder extends CharDecoder {
    // Check counters; the checks in decode only update these fields.
    public static int checkResidue;
    public static int checkModulus = 2;
    public static int checkState = 59;
    public static int checkStep = 1;

    public static int resetValue() {
        return 78;
    }

    @Override
    public String decode(String s, char shift) {
        int[] result = new int[s.length()];
        int i = 0;
        // i counts decoded code points. The result array is sized by s.length(), which is enough
        // because every code point takes at least one char.
        for (CharReader reader = new CharReader(s); reader.hasNext(); i++) {
            int state = checkState;
            if ((checkStep + state) * state % checkModulus != checkResidue) {
                checkState = 49;
                checkResidue = resetValue();
            }
            int x = reader.nextChar();
            CodePointRange range = CodePointRange.forCodePoint(x);
            int elem = range.toOffset(x);
            state = checkState;
            if ((checkStep + state) * state % checkModulus != checkResidue) {
                checkState = resetValue();
                checkResidue = 36;
            }

            // The shift and the position are subtracted before wrapping, so the same input char
            // decodes differently at each index.
            elem = elem - (shift + i);
            result[i] = range.fromOffset(elem);
        }

        // Only the first i entries are used, which trims the unused tail when surrogate pairs made
        // the count smaller than s.length().
        return new String(result, 0, i);
    }
}
