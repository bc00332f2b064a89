/*
 * Decodes a string one item at a time: each value from CharIterator goes through the
 * CodePointTable chosen for it, is moved by shift minus offset minus its position, and is mapped
 * back through the same table, so equal input chars at different positions decode differently.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

import com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings.CharIterator;
import com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings.CodePointTable;

public class ShiftStringDecoder extends StringDecoder {
    @Override
    public String decode(String encodedString, char offset, char shift) {
        // Sized by char count; only the first index slots become the result.
        int[] codePoints = new int[encodedString.length()];
        CharIterator decodedChars = new CharIterator(encodedString);
        int index = 0;
        while (decodedChars.hasNext()) {
            int encodedChar = decodedChars.next();
            CodePointTable table = CodePointTable.of(encodedChar);
            if ((oneConst + fourteen) * fourteen % divisorTwo != stateB) {
                fourteen = constantSixteen();
                stateB = constantSixteen();
            }
            // Example with CodePointMapper: 2100 decodes to 52; offset 3, shift 5 and index 0 give
            // 54, which encodes as 2102.
            codePoints[index] = table.encode(table.decode(encodedChar) - (offset + index) + shift);
            if (constantSixteen() * (constantSixteen() + oneConst) % constantTwo() != stateB) {
                fourteen = constantSixteen();
                stateB = constantSixteen();
            }
            index++;
        }
        return new String(codePoints, 0, index);
    }

    public static int constantTwo() { return 2; }
    public static int constantSixteen() { return 16; }
    public static int oneConst = 1;
    public static int divisorTwo = 2;
    public static int fourteen = 14;
    public static int stateB;
}
