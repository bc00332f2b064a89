/*
 * Decodes a string value by value: each value from the iterator is turned into a unit by its
 * CodePointTable, shifted by twice the key char plus its position, then mapped back and collected
 * into a new string. The checks on the static counters only reassign those counters and do not
 * feed into the decoded text.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

public class CharDecoderOne extends SimpleStringDecoder {
    public static int flowStateM = 63;
    public static int flowStateN = 2;
    public static int flowStateO = 1;

    public static int getFlowStateP() {
        return 2;
    }

    public static int getFlowStateQ() {
        return 93;
    }

    public static int getFlowStateR() {
        return 0;
    }

    @Override
    public String decode(String str, char c) {
        // The array has one slot per char of str, so the iterator must yield no more values than
        // that.
        int[] iArr = new int[str.length()];
        CharIterator descendingIterator = new CharIterator(str);
        int i2 = 0;
        while (true) {
            int stateM = flowStateM;
            if ((flowStateO + stateM) * stateM % flowStateN != getFlowStateR()) {
                flowStateM = getFlowStateQ();
                flowStateO = 89;
            }
            if (!descendingIterator.hasMore()) {
                break;
            }
            int nextChar = descendingIterator.nextChar();
            CodePointTable mapperFor = CodePointTable.mapperFor(nextChar);
            // The key is added twice along with the index: with key 3, the value at position 2
            // gets 3+3+2 = 8 added before toUnit maps it back.
            int unit = mapperFor.toUnit(c + c + i2 + mapperFor.fromUnit(nextChar));
            int stateM2 = flowStateM;
            if ((flowStateO + stateM2) * stateM2 % getFlowStateP() != 0) {
                flowStateM = 32;
                flowStateO = 58;
            }
            iArr[i2] = unit;
            i2++;
        }
        return new String(iArr, 0, i2);
    }
}
