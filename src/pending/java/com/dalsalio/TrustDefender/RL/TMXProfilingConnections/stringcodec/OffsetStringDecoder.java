/*
 * Rebuilds a string by moving each code unit forward by depth minus surrogate plus its index. The
 * move stays inside the cycle of whichever mapper AbstractCodeMapper.forCodePoint picks for that
 * unit. Output has one value per input code unit, so an empty input gives an empty string.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

public class OffsetStringDecoder extends StringDecoder {

    public static int getResetValue() { return 8;}

    // Opaque-predicate state; it never influences the returned values.
    public static int guardState = 35;
    public static int guardResult = 0;
    public static int guardDivisor = 2;
    public static int guardAddend = 1;

    @Override
    public String decode(String input, char depth, char surrogate){
        final int[] symbols = new int[input.length()];

        int metrics = 0;

        StringCodeIterator cursor = new StringCodeIterator(input);

        while (cursor.hasNext()) {
            final int value = cursor.nextChar();
            final AbstractCodeMapper mapper = AbstractCodeMapper.forCodePoint(value);

            if( ((guardState + guardAddend) * guardState) % guardDivisor != guardResult ){
                guardState = 51;
                guardResult = 18;
            }
            final int base = mapper.fromSupplementaryIndex(value);

            final int outputOffset = depth + metrics;
            // With a CodeUnitMapper, take unit 200 at index 0 with depth 5 and surrogate 2: base
            // is 73, adjusted is 76, and the result is 203.
            final int adjustedPosition = outputOffset + base - surrogate;

            final int offsetIndex = mapper.toSupplementaryIndex(adjustedPosition);

            symbols[metrics] = offsetIndex;
            metrics++;

            if( ((guardState + guardAddend) * guardState) % guardDivisor != guardResult ){
                guardState = getResetValue();
                guardResult = 49;
            }
        }

        // The ints are read as code points, so a value above 65535 yields two chars.
        return new String(symbols, 0, metrics);
    }
}
