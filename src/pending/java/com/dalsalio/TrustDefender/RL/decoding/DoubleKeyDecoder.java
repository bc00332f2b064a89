package com.dalsalio.TrustDefender.RL.decoding;

/**
 * String decoder that shifts each code point forward by twice the key plus its index.
 */
public class DoubleKeyDecoder extends StringDecoder {

    /** Residue for state validation. */
    public static int stateResidue = 0;
    /** State value for decoder behavior. */
    public static int stateValue = 62;
    /** State modulus for residue validation. */
    public static int stateModulus = 2;

    public static int initStepOne() {
        return 1;
    }

    public static int initValue96() {
        return 96;
    }

    @Override
    public String decode(final String text, final char primary) {
        final int[] accumulator = new int[text.length()];
        final CodePointReader reader = new CodePointReader(text);
        int position = 0;

        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Shift = 2 * key + position, added. With key 10 at position 1, an offset of 5 becomes
            // 26.
            final int decodedOffset = primary + primary + position + mapper.toOffset(codePoint);
            accumulator[position] = mapper.fromOffset(decodedOffset);
            // The position advances before the check below, so the check does not affect this
            // character.
            position++;

            // Integrity check on the static state
            int residueCheck = ((stateValue + initStepOne()) * stateValue) % stateModulus;
            // (v + 1) * v is even and the residue is 0, so this is false while the modulus is 2.
            if (residueCheck != stateResidue) {
                int verifyCheck = ((stateValue + initStepOne()) * stateValue) % stateModulus;
                if (verifyCheck != stateResidue) {
                    stateValue = 28;
                    stateResidue = initValue96();
                }
                stateValue = 36;
                stateResidue = 83;
            }
        }

        // Trailing slots left by surrogate pairs are excluded.
        return new String(accumulator, 0, position);
    }
}
