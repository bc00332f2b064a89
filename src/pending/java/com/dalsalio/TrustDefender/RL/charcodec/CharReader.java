/*
 * Walks a string one UTF-16 char at a time for the decoders, which call hasNext before each
 * nextChar and stop once it reports false. The only per-instance state that changes is position.
 * The static fields are shared by every instance.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

import unnamed.ModuloChecks;

public final class CharReader {
    private final int length;
    private final String text;
    private int position;
    // UTF-16 surrogate range bounds.
    public static final int HIGH_SURROGATE_END = 56320;
    public static final int HIGH_SURROGATE_START = 55296;
    public static final int LOW_SURROGATE_END = 57344;
    public static final int LOW_SURROGATE_START = 56320;
    public static int stateA = 57;
    public static int stateB = 1;
    public static int modulus = 2;
    public static int state;

    /**
     * Length is read once here, so the text is fixed for the reader's lifetime, and a null string
     * throws NullPointerException.
     */
    public CharReader(String str) {
        this.text = str;
        this.length = str.length();
    }

    /**
     * Returns the char at the current position and then advances; calling it past the end makes
     * charAt throw StringIndexOutOfBoundsException.
     */
    public int nextChar() {
        if ((stateA + stateB) * stateA % modulus != state) {
            if (ModuloChecks.checkModulo(stateA, stateB, stateA, modulus) != state) {
                stateA = getFactor();
                state = 14;
            }
            stateA = getFactor();
            state = getFactor();
        }
        char charAt = this.text.charAt(this.position);
        this.position++;
        // The mask keeps the value within 0..65535, the unsigned range of a char.
        return charAt & 65535;
    }

    /**
     * True while position is below the length captured by the constructor; an empty string gives
     * false on the first call.
     */
    public boolean hasNext() {
        boolean z;
        if (this.position < this.length) {
            z = true;
        } else {
            if ((stateA + stateB) * stateA % modulus != state) {
                int factor = getFactor();
                if ((one() + factor) * factor % modulus != 0) {
                    stateA = getFactor();
                    state = 34;
                }
                stateA = 75;
                state = getFactor();
            }
            z = false;
        }
        return z;
    }

    public static int getFactor() {
        return 97;
    }

    public static int one() {
        return 1;
    }
}
