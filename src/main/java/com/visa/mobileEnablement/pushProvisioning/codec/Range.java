/*
 * Mutable pair of int bounds; nothing keeps low at or below high.
 */
package com.visa.mobileEnablement.pushProvisioning.codec;

public final class Range {
    public int low;
    public int high;
}
