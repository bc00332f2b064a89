/*
 * Maps code points 0x800 to 0xFFFF onto offsets 0 to 63487 and wraps any offset back into that
 * span.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public final class MidRange extends CharClassRange {
    private static final int lowerBound = 0x800;
    private static final int bmpLimit = 0x10000;
    private static final int rangeSize = bmpLimit - lowerBound;

    @Override
    public boolean contains(int codepoint) {
        boolean contains = false;
        if (codepoint >= lowerBound) {
            if (codepoint < bmpLimit) {
                contains = true;
            }
        }
        return contains;
    }

    @Override
    public int toOffset(int codepoint) {
        return codepoint - lowerBound;
    }

    @Override
    public int size() {
        return rangeSize;
    }

    @Override
    public int fromOffset(int offset) {
        // Java's % keeps the sign, so -1 stays -1 here; the next step lifts it to 63487, which
        // returns 0xFFFF.
        offset %= rangeSize;
        if (offset < 0) {
            offset += rangeSize;
        }
        return offset + lowerBound;
    }
}
