/*
 * Chooses one of three shared mapper instances for a code unit by its bit range, and defines the
 * contract those mappers share: a conversion into an index space, a conversion back, a membership
 * test and an offset. Decoders call forCodePoint for each value and use the returned mapper to
 * shift it. The static block builds the three instances once; the public static ints are read and
 * sometimes rewritten on the way, and they never change which mapper is returned.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

public abstract class AbstractCodeMapper {

    public static int identityA = 1;
    public static int stateAnchor = 91;
    public static int stateMarker;
    public static int identityB = 2;
    public static final AbstractCodeMapper BASIC_MAPPER;
    public static final AbstractCodeMapper LOW_MAPPER;
    public static final AbstractCodeMapper HIGH_MAPPER;

    static {
        ByteRangeMapper basic = new ByteRangeMapper();
        int anchor = stateAnchor;
        // With the starting values, (1 + 91) * 91 % 2 = 0, which equals stateMarker's default of
        // 0, so the reassignment is skipped.
        if ((identityA + anchor) * anchor % identityB != stateMarker) {
            stateAnchor = 30;
            stateMarker = getStateSeed();
        }
        BASIC_MAPPER = basic;
        LOW_MAPPER = new CodeUnitMapper();
        HIGH_MAPPER = new HighCodeMapper();
    }

    public static int getStateModulus() {
        return 2;
    }

    public static int getStateSeed() {
        return 67;
    }

    public abstract int getSupplementaryOffset();

    public abstract boolean isSupplementary(int codePoint);

    public abstract int toSupplementaryIndex(int value);

    public abstract int fromSupplementaryIndex(int value);

    public static AbstractCodeMapper forCodePoint(int codePoint) {
        if (codePoint == 0) {
            return LOW_MAPPER;
        }
        int stateValue = identityA + stateAnchor;
        stateValue *= stateAnchor;
        stateValue %= getStateModulus();
        if (stateValue != 0)
        {
            stateAnchor = 88;
            identityA = 15;
        }
        // The masks follow the UTF-8 length boundaries: 0x800 and above gives HIGH_MAPPER,
        // 0x80..0x7FF gives LOW_MAPPER, and 0x01..0x7F gives BASIC_MAPPER. For example, 'A' (0x41)
        // gives BASIC, 0xE9 gives LOW and 0x4E2D gives HIGH. Zero has already been sent to
        // LOW_MAPPER above.
        if ((codePoint & 0xF800) != 0) {
            return HIGH_MAPPER;
        } else if ((codePoint & 0x780) != 0) {
            return LOW_MAPPER;
        } else {
            return BASIC_MAPPER;
        }
    }
}
