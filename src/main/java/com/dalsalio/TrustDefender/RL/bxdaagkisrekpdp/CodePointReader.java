package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

/**
 * Reads the characters of a string one at a time, returning each as an
 * unsigned 16-bit value.
 */

public final class CodePointReader {

    public static final int lowSurrogateStart = 0xDC00;
    public static final int privateUseStart = 0xE000;
    public static final int highSurrogateStart = 0xD800;
    public static final int lowSurrogateBase = 0xDC00;
    private final String input;
    private final int length;
    private int index;

    public CodePointReader( final String encoded ) {
        input = encoded;
        length = encoded.length();
    }

    public boolean hasNext () {
        return index < length;
    }

    /**
     * Returns one UTF-16 code unit from 0 to 65535, so a surrogate pair comes back as two values.
     * Calling past the end throws IndexOutOfBoundsException.
     */
    public int nextChar () {
        char ch;
        ch = input.charAt( index++ );

        return ch & 0xFFFF;
    }

}
