/*
 * Two prerequisite states, which Moshi reads and writes as "notStarted" and "completed".
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.Json as JsonName

enum class PreReqsStatus {
    @JsonName(name = "notStarted")
    NOT_STARTED,
    @JsonName(name = "completed")
    COMPLETED
}
