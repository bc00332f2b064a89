/*
 * Passes registration and lookup straight to Registry, so every caller shares the single map kept
 * there.
 */
package com.visa.mobileEnablement.pushProvisioning.registryaccess

import com.visa.mobileEnablement.pushProvisioning.api2.Describable
import com.visa.mobileEnablement.pushProvisioning.registry.Registry

object RegistryAccess {
    fun <T : Describable> register(item: T) = Registry.register(item)

    /**
     * Gives null when nothing was registered under name.
     */
    fun <T : Describable> lookup(name: String): T? = Registry.find(name)
}
