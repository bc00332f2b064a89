/*
 * Decodes a string by shifting each code unit forward by a position-dependent amount, the opposite
 * direction to CharOffsetDecoder's shift. Each unit's mapper turns it into an offset. Three times
 * the interval plus the unit's index is added, and the same mapper encodes the result.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

public class ReversedCharDecoder extends AbstractCharDecoder {
    public static int modulus = 2;
    public static int residue = 0;
    public static int addend = 1;
    public static int stateValue = 26;

    public static int constantZero() {
        return 0;
    }

    public static int constantFortyOne() {
        return 41;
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
        int currentState = stateValue;
        if (((currentState + addend) * currentState % modulus) != constantZero()) {
            stateValue = constantFortyOne();
            residue = 49;
        }
        int pos = 0;
        while (iterator.hasNext()) {
            int codeUnit = iterator.nextCodeUnit();
            AbstractCodeMapper mapper = AbstractCodeMapper.forCodeUnit(codeUnit);
            int original = mapper.decodeCodeUnit(codeUnit);
            // interval is promoted from char to int; with interval 2 at pos 1 the modifier is 7,
            // so an offset of 9 becomes 16.
            int modifier = (3 * interval) + pos;
            original += modifier;
            int q0 = (constantFortyOne() + addend) * constantFortyOne();
            if ((q0 % modulus) != residue) {
                residue = constantFortyOne();
            }
            codePoints[pos] = mapper.encodeCodeUnit(original);
            pos += 1;
        }
        // Only the pos entries the loop wrote are used.
        return new String(codePoints, constantZero(), pos);
    }
}
