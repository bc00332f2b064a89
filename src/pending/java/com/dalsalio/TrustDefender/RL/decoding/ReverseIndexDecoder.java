package com.dalsalio.TrustDefender.RL.decoding;

/**
 * String decoder that shifts each code point back by three times the key plus its index.
 */
public class ReverseIndexDecoder extends StringDecoder {

    /** State value. */
    public static int stateValue = 23;
    /** State step for algorithm. */
    public static int stateStep = 1;
    /** State modulus for residue validation. */
    public static int stateModulus = 2;

    public static int initResidueZero() {
        return 0;
    }

    public static int initValue29() {
        return 29;
    }

    @Override
    public String decode(final String text, final char key) {
        final int[] values = new int[text.length()];
        final CodePointReader reader = new CodePointReader(text);
        // Integrity check on the static state
        final int stateCheck = (stateStep + stateValue) * stateValue;
        // (v + 1) * v is even, so with modulus 2 this is not taken.
        if (stateCheck % stateModulus != 0) {
            stateValue = initValue29();
            stateStep = 46;
        }
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            // State validation at each iteration
            final int rollingStateCheck = (initValue29() + stateStep) * initValue29();
            if (rollingStateCheck % stateModulus != initResidueZero()) {
                stateStep = 96;
            }
            final CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            final int offset = mapper.toOffset(codePoint);
            // The total shift is 3 * key + index, subtracted here. This is the inverse of
            // IndexedDecoder for the same key.
            final int adjustedOffset = offset - (key + key + key + index);
            // fromOffset wraps negative results back into the mapper's range.
            values[index] = mapper.fromOffset(adjustedOffset);
            index++;
        }
        // Only the count of code points read is used, not the array length.
        return new String(values, 0, index);
    }
}
