/*
 * Wraps one required, mutable PreReqsStatus; @JsonClass makes Moshi serialize it through
 * PreReqsStatusWrapperJsonAdapter.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class PreReqsStatusWrapper(var status : PreReqsStatus)
