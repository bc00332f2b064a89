/*
 * Decodes text by shifting each UTF-16 unit down inside its CodePointHelper range, by twice the
 * offset plus the unit's position.
 */
package com.dalsalio.TrustDefender.RL.text;

public class SimpleDecoder extends Decoder {
	public static int divisor=2;
	public static int stateValue=24;
	public static int stateOne=1;
	public static int stateCheck;

    @Override
    public String decode(String encryptedText, char offset) {
        int[] codePoints = new int[encryptedText.length()];
        CharCursor cursor = new CharCursor(encryptedText);
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
			int temp=stateValue+stateOne;
			temp=temp*stateValue;
			temp=temp%divisor;
			if(temp != stateCheck){stateValue=13;stateCheck=77;}
            // The helper is chosen from the encoded unit, and both its conversions on the next
            // line stay within that unit's range.
            CodePointHelper cpMapper = CodePointHelper.forCodePoint(c);
            // For offset 4 at i = 1, the shift is 4+4+1 = 9, so each later unit moves by one more
            // than the one before it.
            c = cpMapper.fromOffset(cpMapper.toOffset(c) - (offset + offset + i));
			temp=stateValue+stateOne;
			temp=temp*stateValue;
			temp=temp%divisor;
			if(temp != stateCheck){stateValue=78;stateCheck=94;}
            codePoints[i] = c;
            i++;
        }
        // Any result that is not a valid code point makes the String constructor throw
        // IllegalArgumentException.
        return new String(codePoints, 0, i);
    }
}
