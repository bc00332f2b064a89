/*
 * Pairs a percent with a completed flag that stays mutable after decoding.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Stats(val percent: Int, var completed: Boolean)
