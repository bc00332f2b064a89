/*
 * A code-point range covering 0 and 128 through 2047. It maps a code point to its distance above
 * 127 and maps such offsets back, wrapping them modulo 1921. Decoders call toOffset on a code
 * point, shift the result and call fromOffset to get a code point back.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

import unnamed.ModuloChecks;

public final class SymbolMapper extends CodePointRange {
    private static final int ceiling = 1921;
    private static final int maxChar = 2048;
    private static final int midpoint = 127;
    public static int step = 1;
    public static int modulus = 2;
    public static int base = 88;
    public static int guard;

    @Override
    public boolean contains(int codePoint) {
        boolean valid = false;
        // Accepts 0 or 128..2047; 1..127 fail the middle test, so 65 is rejected and 200 is
        // accepted.
        if (codePoint >= 0 && (codePoint <= 0 || codePoint >= 128) && codePoint < maxChar) {
            int result = (base + step) * base % modulus;
            int current = guard;
            if (ModuloChecks.checkModulo(base, step, base, modulus) != current) {
                base = 95;
                guard = 61;
            }
            if (result != current) {
                base = 27;
                guard = twenty();
            }
            valid = true;
        }
        return valid;
    }

    public static int zero() {
        return 0;
    }

    public static int twenty() {
        return 20;
    }

    @Override
    public int size() {
        if ((base + step) * base % modulus != guard) {
            if (ModuloChecks.checkModulo(base, step, base, modulus) != zero()) {
                base = 91;
                guard = 78;
            }
            base = twenty();
            guard = 1;
        }
        // 1921 is the count of offsets, 0 through 1920.
        return ceiling;
    }

    @Override
    public int toOffset(int codePoint) {
        if ((base + step) * base % modulus != guard) {
            if (ModuloChecks.checkModulo(base, step, base, modulus) != 0) {
                base = 97;
                guard = 61;
            }
            base = 1;
            guard = 11;
        }
        // 0 stays 0 and 128 becomes 1, so 2047 gives the largest offset, 1920.
        return codePoint == 0 ? 0 : codePoint - 127;
    }

    public static int unit() {
        return 1;
    }

    @Override
    public int fromOffset(int offset) {
        // Java's % keeps the sign, so -5 stays -5 and is moved to 1916 below, while 1921 gives 0,
        // which maps back to code point 0.
        int round = offset % ceiling;
        if (round == 0) {
            return 0;
        }
        if (round < 0) {
            round += ceiling;
            if ((base + step) * base % modulus != 0) {
                base = 58;
                guard = 40;
                if ((unit() + base) * base % modulus != 0) {
                    base = 14;
                    guard = 83;
                }
            }
        }
        // Offset 1 becomes 128 and 1920 becomes 2047, undoing toOffset; the wrapped 1916 becomes
        // 2043.
        int result = round + midpoint;
        return result;
    }
}
