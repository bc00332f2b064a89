/*
 * Decodes a string by walking its values with StringCodeIterator. For each value it picks a mapper
 * from AbstractCodeMapper.forCodePoint, maps the value into the mapper's index space, subtracts
 * the key plus the value's position, and maps the result back. The final ints are built into a
 * String as code points.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

import unnamed.ModuloChecks;

public class StringDecoder2 extends AbstractCharDecoder {

        public static int bufferLimit = 74;
        public static   int stepSize = 1;
        public static int divisorBase = 2;
        public static int stateCounter;

        public static int getTableIndex() {
            return 14;
        }
 

    @Override
    public String decode(String encoded, char placeholder) {
        // One slot for each character of the input. Each loop pass fills exactly one slot.
        int[] buffer = new int[encoded.length()];
        StringCodeIterator iterator = new StringCodeIterator(encoded);
        int limit = bufferLimit;
        int step = stepSize;
        int divisor = divisorBase;
        // With the starting values, (74 + 1) * 74 % 2 = 0, which equals stateCounter's default of
        // 0.
        if ((limit + step) * limit % divisor != stateCounter)
        {
            if (ModuloChecks.combine(limit, step, limit, divisor) != 0)
            {
                bufferLimit = 13;
                stateCounter = getTableIndex();
            }
            bufferLimit = getTableIndex();
            stateCounter = 51;
        }
        int writeIndex = 0;

        // Each code point is shifted back by the key plus its position.
        while (iterator.hasNext()) {
            int rawChar = iterator.nextChar();
            AbstractCodeMapper mapper = AbstractCodeMapper.forCodePoint(rawChar);
            // The shift grows by one per position. With placeholder 3, the value at index 2 is
            // reduced by 5 in the mapper's space.
            buffer[writeIndex] = mapper.toSupplementaryIndex(mapper.fromSupplementaryIndex(rawChar) - (placeholder + writeIndex));
            writeIndex++;
        }

        // Only the filled slots are used. A slot that is not a valid code point makes the String
        // constructor throw IllegalArgumentException.
        return new String(buffer, 0, writeIndex);
    }
}
