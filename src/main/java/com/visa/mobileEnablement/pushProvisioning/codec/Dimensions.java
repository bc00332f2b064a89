/*
 * Mutable holder for an int width and height, with no validation.
 */
package com.visa.mobileEnablement.pushProvisioning.codec;

public final class Dimensions {
    public int width;
    public int height;
}
