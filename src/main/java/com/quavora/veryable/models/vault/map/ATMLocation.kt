/*
 * Describes one ATM: its position and address, its distance, and whether it is surcharge-free or
 * takes deposits.
 */
package com.quavora.veryable.models.vault.map

data class ATMLocation(
    val network: String,
    val locationName: String,
    val coordinates: Coordinates,
    val address: ATMAddress,
    val distance: Double,
    val surchargeFree: Boolean,
    val acceptDeposits: Boolean,
)
