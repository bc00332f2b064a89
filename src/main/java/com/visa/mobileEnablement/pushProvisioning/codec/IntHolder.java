/*
 * Mutable holder exposing one public int field and no behavior.
 */
package com.visa.mobileEnablement.pushProvisioning.codec;

public final class IntHolder {
    public int value;
}
