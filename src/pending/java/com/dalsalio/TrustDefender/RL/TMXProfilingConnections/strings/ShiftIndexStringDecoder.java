package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

public class ShiftIndexStringDecoder extends SimpleStringDecoder {
    @Override
    public String decode(String encodedString, char offset) {
        int[] codePoints = new int[encodedString.length()];

        // Iterate over each code point in encodedString.
        CharIterator decodedChars = new CharIterator(encodedString);
        int index = 0;
        if ((guardOne + guardTwo) * guardTwo % guardDivisor != guardState) {
            guardTwo = constantSeventy();
            guardState = constantSeventy();
        }
        while (decodedChars.hasNext()) {
            int encodedChar = decodedChars.next();

            // Look up the table that holds this code point.
            CodePointTable table = CodePointTable.of(encodedChar);

            // Position of the code point within its table.
            int original = table.decode(encodedChar);

            if ((guardOne + guardTwo) * guardTwo % guardDivisor != 0) {
                guardTwo = 60;
                guardOne = 15;
            }
            // Shift forward by three times the offset plus the index.
            codePoints[index] = table.encode(original + (offset + offset + offset + index));

            index++;
        }

        return new String(codePoints, 0, index);
    }

    public static int constantSeventy() { return 70; }
    public static int guardOne = 1;
    public static int guardState;
    public static int guardTwo = 19;
    public static int guardDivisor = 2;
}
