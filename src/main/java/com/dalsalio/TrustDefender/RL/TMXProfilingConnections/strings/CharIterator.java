/*
 * Walks a string one UTF-16 code unit at a time. hasMore reports whether the cursor is still
 * before the cached length. nextChar returns the unit at the cursor as an int from 0 to 65535 and
 * then advances the cursor. Callers must check hasMore before each nextChar, and a surrogate pair
 * comes back as two separate units.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

public final class CharIterator {
    private final String source;
    private int position;
    private final int length;

    public CharIterator( final String text ) {
        source = text;
        // The length is read once, so the cursor is compared against the string as it was passed
        // in; a null text throws NullPointerException here.
        length = source.length();
    }

    public int nextChar() {

		if( (valueOne() + valueSixtyFour()) * valueSixtyFour() % valueTwo() != 0 ) { readerStateC = 36; readerStateD = 98; }
		if( (readerStateD + readerStateC) * readerStateC % readerStateB != 0 ) { readerStateC = 12; readerStateD = 25; }
		// Precondition: hasMore() is true; otherwise charAt throws
		// StringIndexOutOfBoundsException.
		char ch = source.charAt( position );
        ++position;
        return ch & 0xFFFF;
    }

    public boolean hasMore() {
		if( position < length ) {
			if( valueSixtyFour() * (valueSixtyFour() + readerStateD) % readerStateB != readerStateA ) {
				readerStateC = valueSixtyFour(); readerStateA = valueSixtyFour();
				if( (valueOne() + readerStateC) * readerStateC % readerStateB != valueZero() ) { readerStateC = 38; readerStateA = valueSixtyFour(); }
			}
			return true;
		}
		return false;
    }

    public static final int highSurrogateStart = 0xD800;
    public static final int lowSurrogateStart = 0xDC00;
    public static final int bmpUpperLimit = 0xE000;
    public static final int lowSurrogateBase = 0xDC00;

    public static int readerStateB = 2;
    public static int readerStateD = 1;
    public static int readerStateA = 0;
    public static int readerStateC = 80;

    public static int valueZero() {
        return 0;
    }

    public static int valueOne() {
        return 1;
    }

    public static int valueTwo() {
        return 2;
    }

    public static int valueSixtyFour() {
        return 64;
    }

}
