/*
 * Reverses a two-key shift. Each code point is turned into an offset within its range by its
 * mapper, reduced by the first key, its position and the second key, and mapped back by the same
 * mapper. The guard fields are checked and reset inside the loop but never enter the arithmetic.
 */
package com.dalsalio.TrustDefender.RL.decoding;

/**
 * Keyed decoder that shifts each code point back by both keys and its index.
 */
public class GuardedDecoder extends KeyedDecoder {

    /** Guard residue. */
    public static int guardResidue;
    /** Guard value. */
    public static int guardValue = 31;
    /** Guard modulus for validation. */
    public static int guardModulus = 2;
    /** Guard step for validation. */
    public static int guardStep = 1;

    public static int initGuardModulus() {
        return 2;
    }

    public static int initGuardResidue() {
        return 0;
    }

    public static int initGuardValue() {
        return 86;
    }

    @Override
    public String decode(final String text, final char param1, final char param2) {
        // Sized by UTF-16 length, which is at least the code point count, so the array never
        // overflows; the unused tail is dropped when the string is built.
        final int[] encoded = new int[text.length()];
        final CodePointReader reader = new CodePointReader(text);
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Check guard re-init condition
            final int guardCheck = ((guardValue + guardStep) * guardValue) % guardModulus;
            // With guardValue 31 and guardStep 1 this is 32 × 31 % 2 = 0, which matches the
            // default residue of 0.
            if (guardCheck != guardResidue) {
                guardValue = initGuardValue();
                guardResidue = 28;
            }
            final int offset = mapper.toOffset(codePoint);
            final int indexOffset = param1 + index;
            // Guard check before offset calculation
            final int guardVerify = ((guardValue + guardStep) * guardValue) % initGuardModulus();
            if (guardVerify != initGuardResidue()) {
                guardValue = initGuardValue();
                guardResidue = 46;
            }
            // Example: keys 3 and 2 at index 1 subtract 3 + 1 + 2 = 6 from the offset; results
            // below zero are left to the mapper's fromOffset.
            final int decodedOffset = offset - indexOffset - param2;
            encoded[index] = mapper.fromOffset(decodedOffset);
            index++;
        }
        // Only the first index entries are filled, one per code point read.
        return new String(encoded, 0, index);
    }
}
