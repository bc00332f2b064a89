/*
 * Pairs a statement id with its period, readable from JSON by Moshi and passable in Android
 * Parcels.
 */
package com.quavora.veryable.models.vault.statements

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class VaultStatement(val id: String, val period: String) : Parcelable
