/*
 * Onboarding states, each mapped to its camelCase JSON string through the Json annotation.
 */
package com.quavora.veryable.models.ascen

import com.squareup.moshi.Json as JsonName

enum class AscenStatus {
    @JsonName(name = "notStarted")
    NOT_STARTED,

    @JsonName(name = "signedUp")
    SIGNED_UP,

    @JsonName(name = "completedOnboarding")
    COMPLETED_ONBOARDING
}
