/*
 * Undoes the shift that ShiftIndexStringDecoder adds, provided CodePointTable.of picks the same
 * table for the shifted value: each item's table value loses three times offset plus its position
 * and is then re-encoded.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

public class TripleShiftStringDecoder extends SimpleStringDecoder {

    public static int constantEighteen() { return 18; }
    public static int constantTwo() { return 2; }
    public static int guardA = 69;
    public static int guardOne = 1;
    public static int guardTwo = 2;
    public static int guardState;

    @Override
    public String decode(String encodedString, char offset) {
        int[] codePoints = new int[encodedString.length()];
        CharIterator decodedChars = new CharIterator(encodedString);
        int index = 0;
        while (decodedChars.hasNext()) {
            int encodedChar = decodedChars.next();
            CodePointTable table = CodePointTable.of(encodedChar);
            // Example with CodePointMapper: 2048 decodes to 0; offset 2 at index 1 subtracts 7,
            // and encode wraps -7 to 65529.
            codePoints[index] = table.encode(table.decode(encodedChar) - (offset + offset + offset + index));
            // The index advances only after the write, so the first item is shifted by three times
            // offset alone.
            index++;
            if ((guardA + guardOne) * guardA % guardTwo != guardState) {
                guardA = constantEighteen();
                guardState = 47;
            }
        }
        return new String(codePoints, 0, index);
    }
}
