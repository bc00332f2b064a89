/*
 * Walks a string one UTF-16 unit at a time for the offset decoders. hasNext reports whether the
 * read position is still below the cached length, and nextChar returns the unit at that position
 * as an int and then advances. Surrogate pairs are not joined, so each half comes back on its own
 * call.
 */
package com.dalsalio.TrustDefender.RL.text;

public final class CharCursor {
	public static int stateOne=2;
	public static int stateCheck;
	public static int stateValue=1;
	public static int stateCount=62;
	public static int constant88(){
		return 88;
	}
	public static int divisorTwo(){
		return 2;
	}

    /**
     * These are the standard Unicode boundaries: high surrogates start at 0xD800, low surrogates
     * at 0xDC00, and the private-use area at 0xE000. LOW_SURROGATE_BASE has the same value as
     * LOW_SURROGATE_START.
     */
    public static final int HIGH_SURROGATE_START = 0xD800;
    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int PRIVATE_USE_START = 0xE000;
    public static final int LOW_SURROGATE_BASE = 0xDC00;

    private final String text;
    private final int length;
    private int position;

    public CharCursor(String text) {
        this.text = text;
        // The length is read once here, so a null text throws NullPointerException at
        // construction.
        length = text.length();
    }

    /**
     * Call this only after hasNext returned true; past the end, charAt throws
     * StringIndexOutOfBoundsException and the position is not advanced.
     */
    public int nextChar() {
        char c = text.charAt(position);
		int temp=stateValue+stateCount;
		temp=temp*stateCount;
		temp=temp%stateOne;
		if(temp != stateCheck){stateCount=47;stateCheck=38;}
        position++;
        // Because char is unsigned, masking keeps the value in 0 to 0xFFFF, so a unit such as
        // 0xD83D comes back as the int 0xD83D.
        int cpValue = c & 0xFFFF;
		temp=stateValue+stateCount;
		temp=temp*stateCount;
		temp=temp%divisorTwo();
		if(temp != stateCheck){stateCount=21;stateCheck=6;}
        return cpValue;
    }

    public boolean hasNext() {
		int temp=stateValue+stateCount;
		temp=temp*stateCount;
		temp=temp%stateOne;
		if(temp != 0){stateCount=constant88();stateCheck=constant88();}
        if(position < length){
			temp=stateValue+stateCount;
			temp=temp*stateCount;
			temp=temp%stateOne;
			if(temp != stateCheck){stateCount=54;stateCheck=constant88();}
        	return true;
		}else{
			return false;
		}
    }
}
