/*
 * Lists the two clock event kinds, and each one carries the string resource IDs its screens use
 * for the title, success title, success text and button label.
 */
package com.quavora.veryable.repositories.schedule.helper

import com.quavora.veryable.R
import com.squareup.moshi.Json as JsonName

enum class ClockEventType(
    val screenTitle: Int,
    val successTitle: Int,
    val successInfo: Int,
    val buttonText: Int
) {
    /**
     * Moshi reads and writes this constant as "clockIn" instead of its Kotlin name, and the same
     * applies to "clockOut" below.
     */
    @JsonName(name = "clockIn")
    CLOCK_IN(
        R.string.clock_in_screen_title,
        R.string.clock_in_success_title, R.string.clock_in_success_info, R.string.check_in_button
    ),
    @JsonName(name = "clockOut")
    CLOCK_OUT(
        R.string.clock_out_screen_title,
        R.string.clock_out_success_title, R.string.clock_out_success_info, R.string.check_out_button
    )
}
