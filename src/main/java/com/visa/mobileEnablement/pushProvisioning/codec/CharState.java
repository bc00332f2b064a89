/*
 * Plain mutable holder of two char fields and two int fields.
 */
package com.visa.mobileEnablement.pushProvisioning.codec;

public final class CharState {
    public char prev;
    public int pos;
    public int count;
    public char current;
}
