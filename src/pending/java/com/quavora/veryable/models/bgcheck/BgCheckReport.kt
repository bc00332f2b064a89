/*
 * Holds one background-check report that Moshi builds from JSON, and turns its raw text and dates
 * into display values. getBgCheckStatus maps the status string, ignoring case, to an ur2 value.
 * The two date methods format a date with one shared pattern and return an empty string when that
 * date is null.
 */
package com.quavora.veryable.models.bgcheck

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import unnamed.ur2
import unnamed.zx2

@JsonClass(generateAdapter = true)
data class BgCheckReport(
    val adjudication: String?,
    @Json(name = "completed_at") val completedAt: Date?,
    @Json(name = "created_at") val createdAt: Date?,
    @Json(name = "due_time") val dueTime: Date?,
    val status: String
) {

    /**
     * A status that matches none of the four names falls through to IN_PROGRESS: "CLEAR" gives
     * CLEAR, while "pending" or "" gives IN_PROGRESS.
     */
    fun getBgCheckStatus() : ur2 {
        return if (status.equals("clear", ignoreCase = true)) {
            ur2.CLEAR
        } else if (status.equals("consider", ignoreCase = true)) {
            // A "consider" result with an engaged adjudication counts as clear
            if (adjudication.equals("engaged", ignoreCase = true)) {
                ur2.CLEAR
            } else {
                ur2.CONSIDER
            }
        } else if (status.equals("suspended", ignoreCase = true)) {
            ur2.SUSPENDED
        } else if (status.equals("disputed", ignoreCase = true)) {
            ur2.DISPUTE
        } else {
            ur2.IN_PROGRESS
        }
    }

    fun getCompleteDateFormatted() : String {
        // Reads dueTime, not completedAt.
        return dueTime?.let{
            zx2.a(it, MONTH_DAY_YEAR_FORMAT)
        } ?: ""
    }

    fun getCreatedDateFormatted() : String {
        return createdAt?.let{
            zx2.a(it, MONTH_DAY_YEAR_FORMAT)
        } ?: ""
    }

    companion object {
        private const val MONTH_DAY_YEAR_FORMAT = "MMM dd, yyyy : h:mm a"
    }
}
