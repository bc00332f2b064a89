/*
 * Holds a parcelable pair of start and end Dates and tells whether the present moment lies between
 * them.
 */
package com.quavora.veryable.models.schedule

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
@JsonClass(generateAdapter = true)
data class TimeWindow(
    val startTime: Date,
    val endTime: Date
) : Parcelable {
    val withinWindow: Boolean
        get() {
            val currentDate = Date()
            // The window is half-open: this is true exactly at startTime and false at endTime, and
            // it is recomputed on each access.
            return currentDate >= startTime && currentDate < endTime
        }
}
