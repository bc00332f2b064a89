/*
 * Holds one process-wide weak reference to a ProvisioningListener, so holding it does not keep the
 * listener alive.
 */
package com.visa.mobileEnablement.pushProvisioning.listeners

import java.lang.ref.WeakReference

object WeakListenerHolder {
    private lateinit var listener: WeakReference<ProvisioningListener>

    fun setListener(strongReference: ProvisioningListener) {
        this.listener = WeakReference(strongReference)
    }

    /**
     * Throws if setListener was never called, and get() on the result may return null.
     */
    fun getListener(): WeakReference<ProvisioningListener> {
        return listener
    }
}
