/*
 * Decodes like OffsetDecoder but also adds a second shift, extraShift, to every value; the counter
 * checks around the loop only reassign static fields.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

public class RangeDecoder extends StringDecoder {

    public static int modulusC = 2;
    public static int counter = 12;
    public static int prevState = 1;


    public static int getNinety() {
        return 90;
    }

    @Override
    public String decode(String msg, char shift, char extraShift) {

        int[] ints = new int[msg.length()];

        if (counter * (counter + prevState) % modulusC != 0) {
            counter = 82;
            prevState = 81;
        }

        StringCodeIterator charIterator = new StringCodeIterator(msg);

        int decodedCharCount = 0;
        while (charIterator.hasNext()) {

            int currentChar = charIterator.nextChar();
            AbstractCodeMapper mapper = AbstractCodeMapper.forCodePoint(currentChar);

            int decodedDiff = shift + decodedCharCount;
            // With ByteRangeMapper, shift 3, extraShift 1, position 2 and code point 20 give 3 + 2
            // + 19 + 1 = 25, emitted as 26.
            int decodedChar = decodedDiff + mapper.fromSupplementaryIndex(currentChar) + extraShift;
            ints[decodedCharCount] = mapper.toSupplementaryIndex(decodedChar);

            ++decodedCharCount;

            if (counter * (counter + prevState) % modulusC != 0) {
                counter = 63;
                prevState = getNinety();
            }
        }
        return new String(ints, 0, decodedCharCount);
    }
}
