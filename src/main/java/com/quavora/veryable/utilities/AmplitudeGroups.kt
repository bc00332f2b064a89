/*
 * Enumerates two groups, each holding its string in key.
 */
package com.quavora.veryable.utilities

import androidx.annotation.Keep

@Keep
enum class AmplitudeGroups(val key: String) {
    BUSINESS("Business"),
    OP("Op")
}
