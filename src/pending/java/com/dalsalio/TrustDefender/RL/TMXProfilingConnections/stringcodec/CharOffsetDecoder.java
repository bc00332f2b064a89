/*
 * Decodes a string by shifting each code unit back by an amount that depends on its position. Each
 * unit read from StringCodeIterator goes to the AbstractCodeMapper chosen for it. decodeCodeUnit
 * turns it into an offset, which is reduced by three times the interval plus the unit's index. The
 * same mapper's encodeCodeUnit then turns the result back into a code unit.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

public class CharOffsetDecoder extends AbstractCharDecoder {
    public static int checkDivisor = 2;
    public static int checkAddend = 1;
    public static int checkResidue = 0;
    public static int stateValue = 75;

    public static int constantOne() {
        return 1;
    }

    public static int constantEightySix() {
        return 86;
    }

    /**
     * Decode encoded string.
     *
     * @param input    encoded string.
     * @param interval offset value.
     * @return decoded string.
     */
    @Override
    public String decodeString(String input, char interval) {
        int length = input.length();
        int[] codePoints = new int[length];
        StringCodeIterator iterator = new StringCodeIterator(input);
        int pos = 0;
        while (iterator.hasNext()) {
            int codeUnit = iterator.nextCodeUnit();
            int currentState = stateValue;
            if (((currentState + checkAddend) * currentState % checkDivisor) != checkResidue) {
                stateValue = 24;
                checkResidue = constantEightySix();
            }
            AbstractCodeMapper mapper = AbstractCodeMapper.forCodeUnit(codeUnit);
            int original = mapper.decodeCodeUnit(codeUnit);
            // The shift grows by one per position: with interval 2 at pos 1, an offset of 16
            // becomes 16 - (6 + 1) = 9.
            original -= interval + interval + interval + pos;
            int currentStateValue = stateValue;
            if (((currentStateValue + constantOne()) * currentStateValue % checkDivisor) != checkResidue) {
                stateValue = constantEightySix();
                checkResidue = 46;
            }
            codePoints[pos] = mapper.encodeCodeUnit(original);
            pos += 1;
        }
        // Only the pos entries the loop filled form the result.
        return new String(codePoints, 0, pos);
    }
}
