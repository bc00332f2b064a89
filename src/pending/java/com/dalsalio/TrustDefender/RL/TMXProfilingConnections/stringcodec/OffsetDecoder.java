/*
 * Decodes a string by adding the shift and each value's position to the mapper's zero-based
 * offset, then folding the sum back with the same mapper. The counter block before the loop only
 * reassigns static fields and has no effect on the output.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

public class OffsetDecoder extends AbstractCharDecoder {

    public static int modulusB = 2;
    public static int primaryValue = 85;
    public static int addendB = 1;

    @Override
    public String decode(String msg, char shift) {
        int[] ints = new int[msg.length()];

        StringCodeIterator charIterator = new StringCodeIterator(msg);

        if ((primaryValue + addendB) * primaryValue % modulusB != 0) {
            primaryValue = getEightValue();

            if ((primaryValue + addendB) * primaryValue % modulusB != getZeroValue()) {
                primaryValue = 6;
                addendB = getEightValue();
            }

            addendB = getEightValue();
        }

        int decodedCharCount = 0;
        while (charIterator.hasNext()) {

            int currentChar = charIterator.nextChar();
            AbstractCodeMapper mapper = AbstractCodeMapper.forCodePoint(currentChar);

            // With ByteRangeMapper, shift 5 at position 0 on code point 1 gives 5 + 0 + 0 = 5,
            // returned as 6; the position term makes repeated input characters decode differently.
            int decodedChar = shift + decodedCharCount + mapper.fromSupplementaryIndex(currentChar);
            ints[decodedCharCount] = mapper.toSupplementaryIndex(decodedChar);

            ++decodedCharCount;
        }
        return new String(ints, 0, decodedCharCount);
    }

    public static int getZeroValue() {
        return 0;
    }

    public static int getEightValue() {
        return 8;
    }
}
