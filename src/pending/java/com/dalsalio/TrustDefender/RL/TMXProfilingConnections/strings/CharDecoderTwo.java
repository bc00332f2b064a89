/*
 * Decodes with a single key: each iterator value's unit is shifted by the key plus its position
 * and mapped back by the same CodePointTable to build the output string. The two counter checks
 * per char only reassign the static fields.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

public class CharDecoderTwo extends SimpleStringDecoder {
    public static int flowStateS;
    public static int flowStateT = 2;
    public static int flowStateU = 74;
    public static int flowStateV = 1;

    public static int getFlowStateW() {
        return 67;
    }

    @Override
    public String decode(String str, char c) {
        int[] iArr = new int[str.length()];
        CharIterator descendingIterator = new CharIterator(str);
        int i = 0;
        while (descendingIterator.hasMore()) {
            int nextChar = descendingIterator.nextChar();
            CodePointTable mapperFor = CodePointTable.mapperFor(nextChar);
            int stateU = flowStateU;
            if ((flowStateV + stateU) * stateU % flowStateT != flowStateS) {
                flowStateU = 30;
                flowStateS = getFlowStateW();
            }
            // The key is added once here: key 4 at position 1 adds 5, where the two-key and
            // double-key decoders add more.
            int unit = mapperFor.toUnit(c + i + mapperFor.fromUnit(nextChar));
            int stateU2 = flowStateU;
            if ((flowStateV + stateU2) * stateU2 % flowStateT != flowStateS) {
                flowStateU = 20;
                flowStateS = 0;
            }
            iArr[i] = unit;
            i++;
        }
        return new String(iArr, 0, i);
    }
}
