/*
 * One verification item inside a BgCheck, with a link, two progress flags and its type; every
 * field is required.
 */
package com.quavora.veryable.models.bgcheck

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class Verification(
    val url: String,
    val isCompleted: Boolean,
    val isProcessed: Boolean,
    val type: VerificationType
): Parcelable
