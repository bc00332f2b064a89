/*
 * Sorts a code point into one of three shared ranges by its bits, so callers can shift an offset
 * inside that range and map it back to a code point of the same class.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public abstract class CharClassRange {
    public static final CharClassRange latinRange;
    public static final CharClassRange midRange;
    public static final CharClassRange asciiRange;

    static {
        asciiRange = new AsciiRange();
        latinRange = new ExtendedRange();
        midRange = new MidRange();
    }

    public static CharClassRange forCodePoint(int codePoint) {
        if (codePoint == 0) {
            return latinRange;
        } else if ((codePoint & 0xf800) != 0) {
            return midRange;
        }

        // Example: 0xE9 has bit 0x80 set, so 0xE9 & 0x780 is nonzero and latinRange is chosen;
        // 0x41 gives zero and asciiRange is chosen.
        return ((codePoint & 0x780) != 0) ? latinRange : asciiRange;
    }

    public abstract boolean contains(int codepoint);

    public abstract int toOffset(int codepoint);

    public abstract int size();

    public abstract int fromOffset(int offset);
}
