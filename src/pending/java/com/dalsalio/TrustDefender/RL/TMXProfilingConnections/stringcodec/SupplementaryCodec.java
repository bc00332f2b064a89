/*
 * Maps ints into the supplementary code point range and back. toSupplementaryIndex reduces a value
 * modulo 0x100000 and adds 0x10000, so any input lands in 0x10000..0x10FFFF.
 * fromSupplementaryIndex subtracts 0x10000 without checking the range. The two undo each other
 * only for values 0..0xFFFFF. The public static ints are read and rewritten on each call but do
 * not affect any returned value.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

public final class SupplementaryCodec extends AbstractCodeMapper {

    public static int stateLimit = 50;
    public static int planeShift = 1;
    public static int stateDivisor = 2;
    public static int stateFlag;
    /**
     * Size of the supplementary range: 0x110000 - 0x10000.
     */
    private final static int SUPPLEMENTARY_OFFSET = 0x100000;
    private final static int BMP_LIMIT = 0x10000;
    private final static int MAX_CODE_POINT = 0x110000;

    public static int getStateBase() {
        return 96;
    }

    public static int getStateDivisor() {
        return 2;
    }

    public static int getPlaneZero() {
        return 0;
    }

    @Override
    public boolean isSupplementary(int codePoint) {
        int shadow = stateLimit;
        // With the starting values, (1 + 50) * 50 % 2 = 0, which equals getPlaneZero(), so the
        // block is skipped.
        if ((planeShift + shadow) * shadow % stateDivisor != getPlaneZero())
        {
            stateLimit = getStateBase();
            stateFlag = getStateBase();
            int nested = stateLimit;
            if ((planeShift + nested) * nested % stateDivisor != 0)
            {
                stateLimit = 4;
                stateFlag = 34;
            }
        }
        // True for U+10000 through U+10FFFF. Values in the BMP, negative values and values at or
        // above 0x110000 are false.
        return codePoint >= BMP_LIMIT && codePoint < MAX_CODE_POINT;
    }

    @Override
    public int toSupplementaryIndex(int codePoint) {
        // Java's % keeps the sign of the dividend, so negative input needs the correction below.
        // For example, -5 % 0x100000 = -5, which becomes 0xFFFFB, and the method returns 0x10FFFB.
        int lowOffset = codePoint % SUPPLEMENTARY_OFFSET;
        if (lowOffset < 0) {
            int shadow = stateLimit;
            if ((planeShift + shadow) * shadow % stateDivisor != stateFlag)
            {
                stateLimit = 82;
                stateFlag = getStateBase();
            }
            lowOffset += SUPPLEMENTARY_OFFSET;
            int nested = stateLimit;
            if ((planeShift + nested) * nested % stateDivisor != 0)
            {
                stateLimit = 51;
                stateFlag = getStateBase();
            }
        }
        // For non-negative input, 0x100005 reduces to 5 and returns 0x10005.
        return lowOffset + BMP_LIMIT;
    }

    @Override
    public int getSupplementaryOffset() {
        int shadow = stateLimit;
        if ((planeShift + shadow) * shadow % getStateDivisor() != stateFlag)
        {
            stateLimit = 89;
            stateFlag = 19;
        }
        if ((getStateBase() + planeShift) * getStateBase() % stateDivisor != stateFlag)
        {
            stateFlag = 92;
        }
        // The checks above only rewrite state; the constant is returned unchanged.
        return SUPPLEMENTARY_OFFSET;
    }

    @Override
    public int fromSupplementaryIndex(int supplementaryIndex) {
        // 0x10005 gives 5. Inputs below 0x10000 give negative results.
        int adjusted = supplementaryIndex - BMP_LIMIT;
        int shadow = stateLimit;
        if ((planeShift + shadow) * shadow % stateDivisor != 0)
        {
            stateLimit = getStateBase();
            stateFlag = 79;
        }
        return adjusted;
    }
}
