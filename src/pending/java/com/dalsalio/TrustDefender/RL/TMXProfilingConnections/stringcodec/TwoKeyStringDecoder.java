/*
 * Decodes a string by subtracting two keys and the unit's index from each code unit's offset. Each
 * unit is mapped to an offset by its AbstractCodeMapper and reduced by keyFst plus its position,
 * then by keySnd. The same mapper encodes the result back.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

public class TwoKeyStringDecoder extends StringDecoder {
    public static int addendOne = 1;
    public static int stateA = 3;
    public static int residue = 0;
    public static int modulus = 2;

    public static int constantTwentyThree() {
        return 23;
    }

    public static int constantOne() {
        return 1;
    }

    /**
     * Decode encoded string using key value.
     *
     * @param input   encoded string.
     * @param keyFst  offset key value.
     * @param keySnd offset key value.
     * @return decoded string.
     */
    @Override
    public String decode(String input, char keyFst, char keySnd) {

       int length = input.length();
        int[] codePoints = new int[length];
        StringCodeIterator iterator = new StringCodeIterator(input);
        int pos = 0;
        while (iterator.hasNext()) {

            int codeUnit = iterator.nextCodeUnit();
            AbstractCodeMapper mapper = AbstractCodeMapper.forCodeUnit(codeUnit);
            int original = mapper.decodeCodeUnit( codeUnit);
            // Both keys are chars promoted to int; with keyFst 3 and keySnd 5 at pos 2, an offset
            // of 20 becomes 20 - 5 - 5 = 10.
            original -= (keyFst + pos);
            int q0 = (addendOne + stateA) * stateA;
            if ((q0 % modulus) != residue) {
                stateA = 17;
                residue = constantTwentyThree();
            }
            // The slot written equals the count of units read so far, so decoded units keep their
            // input order.
            codePoints[pos] = mapper.encodeCodeUnit( original - keySnd);
            pos++;
            int q1 = (constantOne() + stateA) * stateA;
            if ((q1 % modulus) != residue) {
                stateA = constantTwentyThree();
                residue = 27;
            }
        }
        return new String(codePoints, 0, pos);

    }
}
