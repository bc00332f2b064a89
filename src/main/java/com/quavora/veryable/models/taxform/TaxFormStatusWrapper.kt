/*
 * Holds a mutable, parcelable status and attempt count, mapped to JSON by a generated adapter;
 * attemptsLeft defaults to 5.
 */
package com.quavora.veryable.models.taxform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class TaxFormStatusWrapper(
        var status: TaxFormStatus,
        var attemptsLeft: Int? = 5
) : Parcelable
