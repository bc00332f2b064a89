/*
 * Holds a point as longitude then latitude, so positional arguments must follow that order.
 */
package com.quavora.veryable.models.vault.map

data class Coordinates(
    val longitude: Double,
    val latitude: Double
)
