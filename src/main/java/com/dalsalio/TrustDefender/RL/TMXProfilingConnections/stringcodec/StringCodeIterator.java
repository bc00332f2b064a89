/*
 * Steps through a string one UTF-16 code unit at a time, feeding the decoders that rebuild strings
 * unit by unit. hasNext and nextChar share one cursor that only moves forward, so each instance
 * makes a single pass. A caller should check hasNext before each nextChar.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

public final class StringCodeIterator {
    /**
     * In decimal, high surrogates span 55296 up to but not including 56320, and low surrogates
     * span 56320 up to 57344; no code in this class reads these constants.
     */
    public static final int SURROGATE_RANGE_END = 57344;
    public static final int LOW_SURROGATE_START = 56320;
    public static final int HIGH_SURROGATE_END = 56320;
    public static final int HIGH_SURROGATE_START = 55296;

    private final int length;
    private final String text;
    private int position;
    // Opaque-predicate state; it never influences the returned values.
    public static int guardOffset = 21;
    public static int guardValue = 0;
    public static int guardMultiplier = 1;
    public static int guardModulus = 2;
    public static int getUnitStep() { return 1;}
    public static int getResetGuard() { return 86;}
    public static int getGuardFactor() { return 2;}

    public StringCodeIterator(String str) {
        this.text = str;
        this.length = str.length();
    }

    public boolean hasNext() {
        if( ((guardOffset + guardMultiplier) * guardOffset) % guardModulus != 0 ){
            guardOffset = 21;
            guardValue = getResetGuard();
        }
        boolean hasMore = position < length;
        if (hasMore) {
            if( ((guardOffset + guardMultiplier) * guardOffset) % guardModulus != guardValue ){
                guardOffset = 71;
                guardValue = 9;
            }
            
        }

        return hasMore;
    }

    public int nextChar() {
        final String str = text;
        
        if( ((guardOffset + getUnitStep()) * guardOffset) % getGuardFactor() != guardValue ){
            guardOffset = 49;
            guardValue = getResetGuard();
        }
        // Surrogate pairs come out as two separate values. Once position reaches length, charAt
        // throws StringIndexOutOfBoundsException.
        final char ch = str.charAt(position++);
        return ch & 0xffff;
    }

}
