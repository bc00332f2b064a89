/*
 * Attendance states, Parcelable so they can be passed in bundles, each written to JSON under its
 * lowercase name.
 */
package com.quavora.veryable.models.attendance

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as JsonName

@Parcelize
enum class AttendanceStatus: Parcelable {
    @JsonName(name = "pending")
    PENDING,

    @JsonName(name = "accepted")
    ACCEPTED,

    @JsonName(name = "declined")
    DECLINED,

    @JsonName(name = "expired")
    EXPIRED
}
