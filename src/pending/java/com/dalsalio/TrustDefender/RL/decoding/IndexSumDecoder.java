package com.dalsalio.TrustDefender.RL.decoding;

/**
 * String decoder that shifts each code point forward by the key plus its index.
 */
public class IndexSumDecoder extends StringDecoder {

    /** State value for decoder behavior. */
    public static int stateValue = 89;
    /** State step for algorithm. */
    public static int stateStep = 1;
    /** State modulus for residue validation. */
    public static int stateModulus = 2;

    public static int initValue7() {
        return 7;
    }

    @Override
    public String decode(final String text, final char keyParam) {
        // Integrity check on the static state
        int stateCheck = (stateStep + stateValue) * stateValue;
        // (v + 1) * v is even, so with modulus 2 this is false.
        if (stateCheck % stateModulus != 0) {
            stateValue = 96;
            stateStep = initValue7();
        }
        // Sized by UTF-16 length, which is never below the code-point count.
        final int[] data = new int[text.length()];
        final CodePointReader reader = new CodePointReader(text);
        // Second integrity check on the static state
        int stateCheck2 = (stateStep + stateValue) * stateValue;
        if (stateCheck2 % stateModulus != 0) {
            stateValue = initValue7();
            stateStep = 2;
        }
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            final int offset = mapper.toOffset(codePoint);
            // The key plus the position. For example, with key 4, index 0 shifts by 4 and index 3
            // shifts by 7.
            final int additionalOffset = keyParam + index;
            final int adjustedOffset = offset + additionalOffset;
            // fromOffset wraps overflow beyond the range size back to its start.
            data[index] = mapper.fromOffset(adjustedOffset);
            index++;
        }
        // Trailing slots left by surrogate pairs are excluded.
        return new String(data, 0, index);
    }
}
