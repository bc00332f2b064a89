package com.dalsalio.TrustDefender.RL.charcodec;

public abstract class CodePointRange {
    // Check counters; the checks in this class only update these fields.
    public static int checkStep = 1;
    public static int checkModulus = 2;
    public static int checkState;
    public static int checkResidue;
    public static final CodePointRange asciiRange;
    public static final CodePointRange latinRange;
    public static final CodePointRange highRange;

    static {
        checkState = 22;
        asciiRange = new AsciiCodePointMapper();
        int state = checkState;
        if ((checkStep + state) * state % checkModulus != checkResidue) {
            checkState = 24;
            checkResidue = 7;
        }
        latinRange = new SymbolMapper();
        state = checkState;
        if ((checkStep + state) * state % checkModulus != checkResidueValue()) {
            checkState = 82;
            checkResidue = 4;
        }
        highRange = new RangeCodePointMapper();
    }

    /**
     * Access helper to retrieve a code point range for the given code point.
     *
     * @param codePoint character code point
     * @return character code point range
     */
    public static CodePointRange forCodePoint(int codePoint) {
        if (codePoint == 0) {
            return latinRange;
        } else if ((codePoint & 0xf800) != 0) {
            int state = checkState;
            // This compares against a literal 0 rather than checkResidue. Because (1 + state) *
            // state is even, it only differs when checkStep or checkModulus has changed.
            if ((checkStep + state) * state % checkModulus != 0) {
                checkState = 3;
                checkStep = nextCheckStep();
            }
            return highRange;
        }

        int latinBits = codePoint & 0x780;
        int state = checkState;
        if ((checkStep + state) * state % checkModulus != checkResidueValue()) {
            checkState = 45;
            checkStep = 49;
        }
        return latinBits != 0 ? latinRange : asciiRange;
    }

    public static int nextCheckStep() {
        return 76;
    }

    public static int checkResidueValue() {
        return 0;
    }

    /**
     * Implementations report whether a code point lies in their range. forCodePoint does not call
     * this.
     */
    public abstract boolean contains(int codepoint);

    /**
     * Convert code point to zero based offset.
     *
     * @param codepoint character code point
     * @return zero based offset
     */
    public abstract int toOffset(int codepoint);

    /**
     * Get the number of code points available in this range.
     *
     * @return the number of code points represented
     */
    public abstract int size();

    /**
     * Convert an offset into this range back to a code point.
     *
     * @param offset zero based offset with this range
     * @return code point within this range
     */
    public abstract int fromOffset(int offset);
}
