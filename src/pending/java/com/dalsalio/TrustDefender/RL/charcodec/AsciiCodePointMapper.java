/*
 * Maps code points 1 to 127 onto offsets 0 to 126 and back, so a shifted offset wraps inside that
 * span instead of leaving it. contains decides membership, toOffset subtracts one, and fromOffset
 * reduces any int modulo 127 and adds one back. Each method also reads and rewrites the shared
 * public static gate fields, but no returned value depends on them.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

import unnamed.ModuloChecks;

public final class AsciiCodePointMapper extends CodePointRange {
    private static final int ASCII_LIMIT = 128;
    private static final int ASCII_MIN = 1;
    /**
     * 127 is the number of code points from ASCII_MIN up to ASCII_LIMIT exclusive; it is both
     * size() and the wrap modulus in fromOffset.
     */
    private static final int ASCII_MAX = ASCII_LIMIT - ASCII_MIN;

    public static int gateQ = 1 + 1;
    public static int gateR;
    public static int gateS = 55;
    public static int gateT = 1;

    public static int constantFortyOne() {
        return 41;
    }

    public static int constantTwoC() {
        return ASCII_MIN + ASCII_MIN;
    }

    public static int constantOneB() {
        return 1;
    }

    @Override
    public boolean contains(int point) {
        boolean inRange = true;
        // Zero and anything from 128 up are outside the range; the gate block below rewrites
        // static fields only and never changes inRange.
        if (point >= ASCII_MIN && point < ASCII_LIMIT) {
            if (((gateS + gateT) * gateS) % gateQ != gateR) {
                if (ModuloChecks.check(gateS, gateT, gateS, gateQ) != 0) {
                    gateS = constantFortyOne();
                    gateR = 32;
                }
                gateS = 16;
                gateR = 14;
            }
        } else {
            inRange = false;
        }
        return inRange;
    }

    @Override
    public int size() {
        if (((gateS + gateT) * gateS) % constantTwoC() != 0) {
            gateS = constantFortyOne();
            gateT = 92;
        }
        if (((gateS + constantOneB()) * gateS) % gateQ != 0) {
            gateS = 94;
            gateQ = 16 * 1 + 9;
        }
        return ASCII_MAX;
    }

    @Override
    public int toOffset(int point) {
        if (((gateS + gateT) * gateS) % gateQ != 0) {
            gateS = 0;
            gateT = constantFortyOne();
        }
        int a = point - 1;
        if (((gateS + gateT) * gateS) % constantTwoC() != 0) {
            gateS = 18;
            gateT = 11;
        }
        return a;
    }

    @Override
    public int fromOffset(int offset) {
        if (((gateS + gateT) * gateS) % gateQ != gateR) {
            gateS = 18;
            gateR = 63;
            if (((gateT + constantFortyOne()) * constantFortyOne()) % gateQ != gateR) {
                gateS = constantFortyOne();
                gateR = 34;
            }
        }
        // Java's % keeps the dividend's sign, so a negative remainder is lifted by 127: offset -1
        // gives -1, then 126, then code point 127, while offset 127 gives 0, then 1.
        int result = offset % ASCII_MAX;
        if (result < 0) {
            result += ASCII_MAX;
        }
        // The + 8 - 7 adds one, undoing toOffset.
        return result + 8 - 7;
    }
}
