/*
 * Mutable pair of unchecked int offsets on two axes, each starting at zero.
 */
package com.visa.mobileEnablement.displayCard.crypto;

public final class Offset {
    public int offsetX;

    public int offsetY;
}
