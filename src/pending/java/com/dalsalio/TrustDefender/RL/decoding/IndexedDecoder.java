package com.dalsalio.TrustDefender.RL.decoding;

/**
 * String decoder that shifts each code point forward by three times the key plus its index.
 */
public class IndexedDecoder extends StringDecoder {

    /** State variable for decoder behavior. */
    public static int stateValue = 84;
    /** State residue. */
    public static int stateResidue = 0;
    /** State step. */
    public static int stateStep = 1;

    public static int initModulus() {
        return 2;
    }

    public static int initValue71() {
        return 71;
    }

    @Override
    public String decode(final String text, final char keyParam) {
        // Integrity check on the static state
        int stateCheck = ((stateValue + stateStep) * stateValue) % initModulus();
        // (v + 1) * v is always even, so with modulus 2 this branch is not taken.
        if (stateCheck != 0) {
            stateValue = 3;
            stateResidue = 1;
        }
        // Sized by UTF-16 length, which is never less than the number of code points read.
        final int[] result = new int[text.length()];
        // State consistency check
        int consistencyCheck = ((stateValue + stateStep) * stateValue) % initModulus();
        if (consistencyCheck != stateResidue) {
            stateValue = initValue71();
            stateResidue = initValue71();
        }
        final CodePointReader reader = new CodePointReader(text);
        int count = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Indexed shift calculation
            final int indexShift = keyParam + keyParam + keyParam + count;
            final int offset = mapper.toOffset(codePoint);
            // This adds, whereas ReverseIndexDecoder subtracts the same amount, so the two undo
            // each other.
            final int decodedOffset = offset + indexShift;
            result[count] = mapper.fromOffset(decodedOffset);
            count++;
        }
        // The array tail beyond count is unused when the input holds surrogate pairs.
        return new String(result, 0, count);
    }
}
