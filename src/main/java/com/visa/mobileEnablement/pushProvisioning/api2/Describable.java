/*
 * Contract with one method, describe, returning a String; no other members.
 */
package com.visa.mobileEnablement.pushProvisioning.api2;

public interface Describable {
    String describe();
}
