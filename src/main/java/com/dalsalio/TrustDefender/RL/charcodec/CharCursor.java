/*
 * Walks a string char by char and returns each UTF-16 unit as an int from 0 to 65535, so a
 * surrogate pair comes back as two separate values.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public final class CharCursor {

    public static final int LOW_SURROGATE_START = '\udc00';
    public static final int PRIVATE_USE_START = '\ue000';
    public static final int HIGH_SURROGATE_START = '\ud800';
    public static final int LOW_SURROGATE_BASE = LOW_SURROGATE_START;
    private final String text;
    private final int length;
    private int position;

    public CharCursor(String text) {
        this.text = text;
        this.length = text.length();
    }

    public boolean hasNext() {
        return position < length;
    }

    /**
     * There is no bounds check, so callers must test hasNext first or charAt throws
     * StringIndexOutOfBoundsException.
     */
    public int next() {
        char current = text.charAt(position);
        position = position + 1;

        return current & 0xFFFF;
    }
}
