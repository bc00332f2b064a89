/*
 * Decodes a string one UTF-16 unit at a time. Each unit is mapped to an offset within its
 * character class, moved down by the primary key plus its position, moved up by the secondary key,
 * and wrapped back into the same class by that class's fromOffset.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class AddOffsetShiftDecoder extends TwoKeyDecoderBase {

    @Override
    public String decode(String encoded, char primaryKey, char secondaryKey) {
        int[] decodedPoints = new int[encoded.length()];
        CharCursor cursor = new CharCursor(encoded);
        int index = 0;

        while (cursor.hasNext()) {
            int currentPoint = cursor.next();
            CharClassRange range = CharClassRange.forCodePoint(currentPoint);

            // Shift back by the first key and position, then add the second key
            int subtraction = primaryKey + index;
            int offset = range.toOffset(currentPoint);
            int intermediate = offset - subtraction;
            // Example: primary 10, secondary 3, index 2, 'a' (97) in the 1..127 class gives offset
            // 96, minus 12 plus 3 = 87, which fromOffset turns into 88 ('X').
            int result = intermediate + (int) secondaryKey;

            int finalPoint = range.fromOffset(result);
            decodedPoints[index] = finalPoint;

            index++;
        }

        // index equals the number of chars read, so the whole array is used.
        return new String(decodedPoints, 0, index);
    }
}
