/*
 * Decodes a string by shifting each code point by twice the given shift plus its position, with
 * the mapper picked per code point doing the offset conversion and wraparound. The static counters
 * are reassigned inside the loop but never reach the decoded values.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

import unnamed.ModuloChecks;

public class IndexedDecoder extends AbstractCharDecoder {

    public static int modulusValue = 2;
    public static int baseValue = 89;
    public static int stepValue = 1;
    public static int lastValue = 0;

    public IndexedDecoder() {
    }

    public static int getBaseOffset() {
        return 46;
    }

    @Override
    public String decode(String msg, char shift) {
        // The array is sized by the string's UTF-16 length; decodedCharCount records how many
        // values were written and limits the resulting String to them.
        int[] ints = new int[msg.length()];
        StringCodeIterator charIterator = new StringCodeIterator(msg);

        int decodedCharCount = 0;
        while (charIterator.hasNext()) {

            int currentChar = charIterator.nextChar();
            AbstractCodeMapper mapper = AbstractCodeMapper.forCodePoint(currentChar);

            // The shift is doubled here, whereas OffsetDecoder adds it once; with ByteRangeMapper,
            // shift 2 at position 3 on code point 10 gives 4 + 3 + 9 = 16, emitted as 17.
            int decodedOffset = shift + shift;

            int decodedChar = decodedOffset + decodedCharCount + mapper.fromSupplementaryIndex(currentChar);
            ints[decodedCharCount] = mapper.toSupplementaryIndex(decodedChar);

            ++decodedCharCount;

            if (baseValue * (baseValue + stepValue) % modulusValue != lastValue) {
                if (ModuloChecks.evaluate(baseValue, stepValue, baseValue, modulusValue) != 0) {
                    baseValue = 65;
                    lastValue = getBaseOffset();
                }
                baseValue = getBaseOffset();
                lastValue = getBaseOffset();
            }
        }
        return new String(ints, 0, decodedCharCount);
    }
}
