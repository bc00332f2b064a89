/*
 * Maps code points 0x10000 to 0x10FFFF onto offsets 0 to 0xFFFFF, and wraps any offset outside
 * that span by the span size 0x100000.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public final class SupplementaryPlaneRange extends CharClassRange {

    private static final int planeBase = 1 << 16;
    private static final int planeLimit = 0x110000;
    private static final int planeSize = planeLimit - planeBase;

    @Override
    public boolean contains(int codepoint) {
        boolean contains = false;
        if (codepoint >= planeBase) {
            if (codepoint < planeLimit) {
                contains = true;
            }
        }
        return contains;
    }

    @Override
    public int toOffset(int codepoint) {
        return codepoint - planeBase;
    }

    @Override
    public int size() {
        return planeSize;
    }

    @Override
    public int fromOffset(int offset) {
        // Example: 0x100005 wraps to 5 and returns 0x10005; a negative remainder such as -3
        // becomes 0xFFFFD and returns 0x10FFFD.
        offset %= planeSize;
        if (offset < 0) {
            offset += planeSize;
        }
        return offset + planeBase;
    }
}
