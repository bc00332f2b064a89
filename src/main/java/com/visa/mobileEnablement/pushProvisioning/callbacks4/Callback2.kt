/*
 * Declares a single callback interface with one no-argument method, onDone.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks4

interface Callback2 {
    fun onDone ()
}
