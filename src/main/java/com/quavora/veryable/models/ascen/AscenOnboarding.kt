/*
 * Parcelable wrapper around one AscenStatus, read from JSON by AscenOnboardingJsonAdapter.
 */
package com.quavora.veryable.models.ascen

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class AscenOnboarding(
    val status: AscenStatus
) : Parcelable
