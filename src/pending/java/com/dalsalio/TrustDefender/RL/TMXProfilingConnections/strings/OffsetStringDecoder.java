/*
 * Decodes a string by subtracting both char parameters and each item's position from its table
 * value, then re-encoding through the CodePointTable picked for that item.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

import com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec.StringDecoder;

public class OffsetStringDecoder extends StringDecoder {
    @Override
    public String decode(String encodedString, char shift, char offset) {
        int previous = fortyTwo;
        if ((oneConst + previous) * previous % divisorTwo != 0) {
            fortyTwo = sixty();
            stateB = 3;
        }
        if ((previous + oneConst) * fortyTwo % divisorTwo != stateB) {
            fortyTwo = sixty();
            stateB = 37;
        }
        int[] codePoints = new int[encodedString.length()];
        CharIterator decodedChars = new CharIterator(encodedString);
        int index = 0;
        while (decodedChars.hasNext()) {
            int encodedChar = decodedChars.next();
            CodePointTable table = CodePointTable.of(encodedChar);
            // Example with CodePointMapper: 2100 decodes to 52; shift 3, offset 5 and index 1 give
            // 43, which encodes as 2091.
            codePoints[index] = table.encode(table.decode(encodedChar) - (shift + index) - offset);
            index++;
        }
        return new String(codePoints, 0, index);
    }

    public static int sixty() { return 60; }
    public static int divisorTwo = 2;
    public static int stateB;
    public static int oneConst = 1;
    public static int fortyTwo = 42;
}
