/*
 * Transcodes a string unit by unit, rotating each unit inside the band of the CodePointTable that
 * CodePointTable.mapperFor picks for it. The amount of rotation depends on the unit's position and
 * on the two char parameters. The result has exactly one code point per input unit.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

/*
 * Shifts each code point of the input by a position-dependent amount
 * within the range of the mapper that handles it.
 */
public class TextTranscoder extends StringDecoder {

    @Override
    public String decode( final String seed, final char alteeIdFirst, final char alteeIdSecond ) {
		// The array is sized to the input length because each UTF-16 unit produces one output
		// value; a null seed throws NullPointerException here.
		final int[] chars = new int[ seed.length() ];
        final CharIterator iter = new CharIterator( seed );
        int len = 0;
        while ( iter.hasMore() ) {
		if( (transcodeOne + transcodeSixtyOne) * transcodeSixtyOne % transcodeTwo != transcodeState ) { transcodeSixtyOne = constantThirtySeven(); transcodeState = constantThirtySeven(); }
			final int current = iter.nextChar();
            final CodePointTable mapper = CodePointTable.mapperFor( current );
            final int cpIndex = mapper.fromUnit( current );
            // The chars promote to int, so the shift is alteeIdFirst - alteeIdSecond + len. For
            // example, if FirstMapper handles 'A' (65) with first 10 and second 3 at position 2,
            // the index is 64, the argument is 73 and the result is 74 ('J').
            final int next = mapper.toUnit( alteeIdFirst + len + cpIndex - alteeIdSecond );
		if( (transcodeOne + transcodeSixtyOne) * transcodeSixtyOne % transcodeTwo != 0 ) { transcodeSixtyOne = constantThirtySeven(); transcodeState = 0; }
        	chars[len] = next;
            len++;
        }
        // len equals seed.length() at this point, so an empty seed yields an empty string.
        return new String( chars, 0, len );
    }

    public static int constantThirtySeven() {
        return 37;
    }

    public static int transcodeTwo = 2;
    public static int transcodeState = 0;
    public static int transcodeOne = 1;
    public static int transcodeSixtyOne = 61;

}
