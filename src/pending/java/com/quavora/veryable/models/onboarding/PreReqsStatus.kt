package com.quavora.veryable.models.onboarding

import unnamed.JsonName

/**
 * Serialized as "notStarted" and "completed" rather than as the constant names.
 */
enum class PreReqsStatus {
    @JsonName(name = "notStarted")
    NOT_STARTED,
    @JsonName(name = "completed")
    COMPLETED
}
