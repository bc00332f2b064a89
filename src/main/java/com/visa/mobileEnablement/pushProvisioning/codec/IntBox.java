/*
 * Mutable wrapper around a single public int, without methods or checks.
 */
package com.visa.mobileEnablement.pushProvisioning.codec;

public final class IntBox {
    public int value;
}
