/*
 * Keeps one shared map from each item's describe() text to the item, so that text can fetch it
 * later.
 */
package com.visa.mobileEnablement.pushProvisioning.registry

import com.visa.mobileEnablement.pushProvisioning.api2.Describable

object Registry {
    private val entries = mutableMapOf<String, Describable>()

    fun <T : Describable> register(item: T) {
        // A later item with the same describe() text replaces the earlier one.
        entries[item.describe()] = item
    }

    fun <T : Describable> find(name: String): T? {
        return if (entries.containsKey(name)) {
            entries[name]!! as T
        } else {
            null
        }
    }
}
