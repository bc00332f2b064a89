/*
 * Mutable box around one public int value, with no methods.
 */
package com.visa.mobileEnablement.pushProvisioning.codec;

public final class IndexHolder {
    public int value;
}
