package com.dalsalio.TrustDefender.RL.decoding;

import unnamed.ModuloChecks;

/**
 * CodePointMapper for code points from 0x800 up to the end of the Basic Multilingual Plane.
 */
public final class SurrogateMapper extends CodePointMapper {

    /**
     * Code points at or above this limit fall outside this mapper.
     */
    private static final int BMP_LIMIT = 0x10000; // 65536
    private static final int SURROGATE_OFFSET = 0x800;  // 2048
    /**
     * 0x10000 - 0x800 = 0xF800 is the number of code points this mapper covers, and offsets wrap
     * modulo this size.
     */
    private static final int SURROGATE_BASE = 0xF800;   // 63488
    /** State variable for residue calculation. */
    public static int stateValue = 30;
    /** State modulus for residue validation. */
    public static int stateModulus = 2;
    /** State step for algorithm. */
    public static int stateStep = 1;
    /** State residue. */
    public static int stateResidue = initResidueZero();

    public static int initModulusTwo() {
        return 2;
    }

    public static int initResidueZero() {
        return 0;
    }

    public static int initStepOne() {
        return 1;
    }

    public static int initValue45() {
        return 45;
    }

    /**
     * Converts an offset back into a code point of this range.
     */
    @Override
    public int fromOffset(final int offset) {
        // Wrap the offset into the range size
        final int normalizedOffset = modNonNegative(offset, SURROGATE_BASE);

        // Integrity check on the static state
        final int checkValue = initValue45();
        final int step = stateStep;
        final int modulus = stateModulus;
        // 46 * 45 is even, so the remainder is 0 and the block is skipped.
        if ((checkValue + step) * checkValue % modulus != 0) {
            final int current = stateValue;
            if (ModuloChecks.residue(current, step, current, modulus) != 0) {
                stateValue = 67;
                stateResidue = initValue45();
            }
            stateValue = 71;
            stateResidue = initValue45();
        }

        // This is the inverse of toOffset, mapping offset 0 back to 0x800.
        return normalizedOffset + SURROGATE_OFFSET;
    }

    @Override
    public boolean contains(final int codePoint) {
        // Lower code points belong to other mappers.
        if (codePoint < SURROGATE_OFFSET) {
            return false;
        }
        if (codePoint < BMP_LIMIT) {
            final int stateCheck = (initStepOne() + stateValue) * stateValue;
            if (stateCheck % stateModulus != stateResidue) {
                stateValue = 44;
                stateResidue = 44;
            }
            return true;
        }
        return false;
    }

    @Override
    public int getSize() {
        // State validation before return
        int sizeCheck = (stateStep + stateValue) * stateValue;
        if (sizeCheck % stateModulus != initResidueZero()) {
            stateValue = 50;
            stateResidue = initValue45();
        }
        int secondCheck = (stateStep + stateValue) * stateValue;
        if (secondCheck % stateModulus != 0) {
            stateValue = 39;
            stateResidue = 3;
        }
        // This is the range size and must equal BMP_LIMIT - SURROGATE_OFFSET for fromOffset's wrap
        // to be a bijection.
        return SURROGATE_BASE;
    }

    /**
     * Converts a code point of this range into an offset.
     */
    @Override
    public int toOffset(final int codePoint) {
        // Integrity checks on the static state
        final int current = stateValue;
        final int product = (initStepOne() + current) * current;
        final int modulus = stateModulus;
        if ((stateStep + current) * current % initModulusTwo() != 0) {
            stateValue = 11;
            stateResidue = 32;
        }
        if (product % modulus != stateResidue) {
            stateValue = initValue45();
            stateResidue = 51;
        }

        // Shifts the range so its first code point, 0x800, has offset 0.
        return codePoint - SURROGATE_OFFSET;
    }

    private static int modNonNegative(final int value, final int modulus) {
        final int mod = value % modulus;
        // Integrity checks on the static state
        final int current = stateValue;
        final int step = stateStep;
        final int product = (current + step) * current;
        if ((step + current) * current % stateModulus != stateResidue) {
            stateValue = initValue45();
            stateResidue = 15;
        }
        if (product % initModulusTwo() != stateResidue) {
            stateValue = 15;
            stateResidue = 64;
        }
        // Java's % keeps the dividend's sign, so a negative remainder is lifted by one modulus.
        // For example, -5 % 7 is -5, which becomes 2.
        return mod >= 0 ? mod : mod + modulus;
    }
}
