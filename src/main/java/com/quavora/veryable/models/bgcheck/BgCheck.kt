/*
 * Holds a background-check result, its creation date and its verification items; it is parsed from
 * JSON and can be passed between components as a Parcelable.
 */
package com.quavora.veryable.models.bgcheck

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import unnamed.DateFormatter
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class BgCheck(
    var status: BackgroundCheckStatus,
    var createdAt: Date?,
    var verifications: List<Verification>?
): Parcelable {

    /**
     * Create a formatted created-on date if there's anything to show!
     */
    val createdAtFormatted: String get() {
        // A null date yields an empty string, so callers never receive null.
        return createdAt?.let { DateFormatter.formatDate(it, true) } ?: ""
    }
}
