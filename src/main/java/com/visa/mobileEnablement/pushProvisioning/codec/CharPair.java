/*
 * Plain mutable holder of one int and one char field, no methods.
 */
package com.visa.mobileEnablement.pushProvisioning.codec;

public final class CharPair {
    public int count;
    public char symbol;
}
