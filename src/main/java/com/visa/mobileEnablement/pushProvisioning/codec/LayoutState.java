/*
 * Mutable holder of five int fields and two char fields, with no behavior.
 */
package com.visa.mobileEnablement.pushProvisioning.codec;

public final class LayoutState {
    public int offset;
    public int length;
    public char fill;
    public int depth;
    public char marker;
    public int index;
    public int limit;
}
