/*
 * Parcelable attendance record: an optional response date plus a required AttendanceStatus.
 */
package com.quavora.veryable.models.attendance

import android.os.Parcelable

import java.util.Date

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class Attendance(
    val responseDate: Date?,
    val status: AttendanceStatus
) : Parcelable
