package com.quavora.veryable.models.suspension

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Describes the fields a suspension might have
 *
 * @property reason The reason for the suspension
 * @property expiresAt The expiration date for the suspension
 * @property status The suspension status
 *
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Suspension(
    val reason: String?,
    val expiresAt: Date?,
    val status: SuspensionStatus
) : Parcelable
