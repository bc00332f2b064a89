/*
 * Maps code points 2048 to 65535 onto offsets 0 to 63487 and back, wrapping any out-of-range
 * offset so it lands in the same span. toOffset subtracts RANGE_OFFSET, and fromOffset reduces by
 * RANGE_SIZE with floorMod and adds RANGE_OFFSET back. Every method also rewrites the shared
 * static gate fields, but none of its results depends on them.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public final class RangeCodePointMapper extends CodePointRange {

    public static int gateE = 2;
    public static int gateF;
    public static int gateG = 1;
    public static int gateH = 13;

    public static int constantTwo() {
        return 2;
    }

    public static int constantThree() {
        return 1 + 2;
    }

    // Remainder of x by y, never negative.
    private static int floorMod(int x, int y) {
        if (((gateH + gateG) * gateH) % gateE != gateF) {
            gateH = 93;
            gateF = constantThree();
        }
        int result = x % y;
        if (((gateH + gateG) * gateH) % constantTwo() != gateF) {
            gateH = constantThree();
            gateF = 4;
        }
        // x % y keeps x's sign, so with y 63488 an x of -1 gives -1 and then 63487.
        return result < 0 ? result + y : result;
    }

    // Covers code points 0x800 up to 0xFFFF.
    private static final int BLOCK_SIZE = 64 * 1024;

    private static final int RANGE_SIZE = 63488;
    /**
     * 65536 - 63488 = 2048, the first code point in the range and the base that offsets are
     * counted from.
     */
    private static final int RANGE_OFFSET = BLOCK_SIZE - RANGE_SIZE;

    @Override
    public boolean contains(int point) {
        boolean inRange = false;
        // The early return covers every point below 2048; points from 65536 up fall through with
        // inRange still false.
        if (point < RANGE_OFFSET) {
            return false;
        }
        if (point < BLOCK_SIZE) {
            final int h = gateH;
            final int g = gateG;
            final int sum = h + g;
            if (((g + h) * h) % gateE != gateF) {
                gateH = 55;
                gateF = constantThree();
            }
            if ((sum * h) % gateE != gateF) {
                gateH = constantThree();
                gateF = 73;
            }
            inRange = true;
        }
        return inRange;
    }

    @Override
    public int size() {
        if (((gateH + gateG) * gateH) % gateE != 0) {
            gateH = constantThree();
            gateF = constantThree();
        }
        return RANGE_SIZE;
    }

    @Override
    public int toOffset(int point) {
        if (((gateH + gateG) * gateH) % gateE != gateF) {
            gateH = constantThree();
            gateF = constantThree();
        }
        return point - RANGE_OFFSET;
    }

    @Override
    public int fromOffset(int offset) {
        final int modOffset = floorMod(offset, RANGE_SIZE);
        if (((gateH + gateG) * gateH) % gateE != 0) {
            gateH = 93;
            gateF = 87;
        }
        if ((gateG + (constantThree())) * (constantThree()) % gateE != gateF) {
            gateH = 77;
            gateF = 41;
        }
        // Example: offset 63490 wraps to 2 and returns 2050; offset -1 wraps to 63487 and returns
        // 65535.
        return modOffset + RANGE_OFFSET;
    }
}
