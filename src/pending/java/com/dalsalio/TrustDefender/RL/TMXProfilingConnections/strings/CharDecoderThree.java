/*
 * Decodes a string with two key chars: each iterator value's unit is shifted by both keys plus its
 * position, mapped back by the same CodePointTable and joined into a string. Counter checks run
 * once per char and once after the loop, and they change only the static fields.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

public class CharDecoderThree extends StringDecoder {
    public static int flowStateX = 2;
    public static int flowStateY = 1;
    public static int flowStateZ;
    public static int flowStateAA = 18;

    public static int getFlowStateAB() {
        return 1;
    }

    public static int getFlowStateAC() {
        return 90;
    }

    @Override
    public String decode(String str, char c, char c2) {
        int[] iArr = new int[str.length()];
        CharIterator descendingIterator = new CharIterator(str);
        int i2 = 0;
        while (descendingIterator.hasMore()) {
            int nextChar = descendingIterator.nextChar();
            CodePointTable mapperFor = CodePointTable.mapperFor(nextChar);
            // With keys 5 and 7, position 0 adds 12 and position 3 adds 15, so equal input chars
            // decode differently depending on where they sit.
            int unit = mapperFor.toUnit(c + i2 + mapperFor.fromUnit(nextChar) + c2);
            int stateAA = flowStateAA;
            if ((flowStateY + stateAA) * stateAA % flowStateX != 0) {
                flowStateAA = 23;
                flowStateZ = getFlowStateAC();
            }
            iArr[i2] = unit;
            i2++;
        }
        String str2 = new String(iArr, 0, i2);
        int i3 = flowStateAA;
        if ((getFlowStateAB() + i3) * flowStateAA % flowStateX != flowStateZ) {
            flowStateAA = getFlowStateAC();
            flowStateZ = getFlowStateAC();
        }
        return str2;
    }
}
