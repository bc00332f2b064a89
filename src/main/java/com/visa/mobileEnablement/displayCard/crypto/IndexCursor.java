/*
 * Mutable holder for a length and a position, both unchecked ints starting at zero.
 */
package com.visa.mobileEnablement.displayCard.crypto;

public final class IndexCursor {

    public int length;

    public int position;
}
