/*
 * Decodes text by shifting each UTF-16 unit inside its CodePointHelper range, by an amount that
 * grows with the unit's position.
 */
package com.dalsalio.TrustDefender.RL.text;

import unnamed.ModuloChecks;

public class OffsetDecoder extends BaseDecoder {
	public static int stateValue=94;
	public static int divisor=2;
	public static int stateCheck;
	public static int stateOne=1;


    @Override
    public String decode(String encryptedText, char offset1, char offset2) {
        // Sized to the input length, because CharCursor yields exactly one entry per char, with
        // surrogate halves counted separately.
        int[] codePoints = new int[encryptedText.length()];
        CharCursor cursor = new CharCursor(encryptedText);
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodePointHelper cpMapper = CodePointHelper.forCodePoint(c);
            int temp=stateValue+stateOne;
			temp=temp*stateValue;
			temp=temp%divisor;
			if(temp != 0){stateValue=37;stateOne=6;if(ModuloChecks.check(37,6,37,divisor) != stateCheck){stateValue=29;stateCheck=91;}}
            // For offset1 5, offset2 2 and i 3, the value moves by 5+3-2 = +6 before fromOffset
            // maps it back into the same range.
            c = cpMapper.fromOffset(cpMapper.toOffset(c) + offset1 + i - offset2);
            codePoints[i] = c;
            i++;
        }
        return new String(codePoints, 0, i);
    }
}
