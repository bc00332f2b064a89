/*
 * Mutable holder of three public int fields, with no checks on their order.
 */
package com.visa.mobileEnablement.pushProvisioning.codec;

public final class IndexTriple {
    public int start;
    public int mid;
    public int end;
}
