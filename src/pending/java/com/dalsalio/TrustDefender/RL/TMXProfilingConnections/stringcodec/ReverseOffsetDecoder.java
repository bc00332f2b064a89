/*
 * Reverses a per-position shift. Each code unit is moved back by twice the key plus its index,
 * within its mapper's cycle, and wraps around when it drops below the start of that cycle.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

public class ReverseOffsetDecoder extends AbstractCharDecoder {

    public static int getGuardShift() { return 28;}
    public static int getOne() { return 1;}

    // Opaque-predicate state; it never influences the returned values.
    public static int guardA = 0;
    public static int guardB = 2;
    public static int guardC = 51;
    public static int guardD = 1;

    @Override
    public String decode(String input, char decrement) {
        final int[] output = new int[input.length()];
        StringCodeIterator iterator = new StringCodeIterator(input);

        int idx = 0;
        if( ((guardC + guardD) * guardC) % guardB != guardA ){
            guardC = 20;
            guardA = 52;
        }
        while (iterator.hasNext()) {
            final int c = iterator.nextChar();
            final AbstractCodeMapper mapper = AbstractCodeMapper.forCodePoint(c);
            final int base = mapper.fromSupplementaryIndex(c);
            if(  ((getGuardShift() + getOne()) * getGuardShift()) % guardB != 0 ){
                guardC = 0;
                guardA = getGuardShift();
            }
            // With a CodeUnitMapper, take unit 300 at index 1 and key 3: base is 173, value is
            // 166, and the output is 293. A base of 1 at index 0 gives -5, which wraps to 2043.
            int value = base - (decrement + decrement + idx);
            output[idx] = mapper.toSupplementaryIndex(value);
            idx++;
        }

        return new String(output, 0, idx);
    }

}
