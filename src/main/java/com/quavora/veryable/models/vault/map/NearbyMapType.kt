/*
 * Lists map kinds, with ATM_LOCATION as its single value.
 */
package com.quavora.veryable.models.vault.map

enum class NearbyMapType {
    ATM_LOCATION
}
