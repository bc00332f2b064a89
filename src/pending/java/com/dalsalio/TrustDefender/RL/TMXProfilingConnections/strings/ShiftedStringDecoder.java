/*
 * Decodes a string by undoing a position-dependent shift. Each element read by CharIterator goes
 * through the CodePointTable mapper chosen for it: the value is moved down by charskip plus its
 * index and up by charadd, then converted back through the same mapper.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

public class ShiftedStringDecoder extends StringDecoder {
	public static int stateValue=26;
	public static int stateOne=1;
	public static int stateCheck;
	public static int constTwo(){
		return 2;
	}
	public static int constFiftySix(){
		return 56;
	}

    @Override
    public String decode(String encoded, char charskip, char charadd) {
    	int temp=stateOne+stateValue;
		temp=temp*stateValue;
		temp=temp%constTwo();
		if(temp != stateCheck){
			temp=stateOne+stateValue;
			temp=temp*stateValue;
			temp=temp%constTwo();
			if(temp != 0){stateValue=constFiftySix();stateCheck=6;}
			stateValue=constFiftySix();stateCheck=constFiftySix();}
        final int[] essence = new int[encoded.length()];
        final CharIterator chars = new CharIterator(encoded);
        int index = 0;
        while (chars.hasNext()) {
            // The mapper is chosen from the encoded value, not the decoded one, so both
            // conversions on the next line use the range of the input character.
            final int codePoint = chars.next();
            final CodePointTable mapper = CodePointTable.mapperFor(codePoint);
            // With charskip 3, charadd 1 and index 2, the net change is -(3+2)+1 = -4, so the
            // shift grows by one with each position.
            essence[index] = mapper.toUnit(
                    mapper.fromUnit(codePoint) - (charskip + index) + charadd
            );
            ++index;
        }
        // Only the index entries actually filled are used. String(int[], int, int) throws
        // IllegalArgumentException if any result is not a valid code point.
        return new String(essence, 0, index);
    }
}
