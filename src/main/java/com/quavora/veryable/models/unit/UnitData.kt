/*
 * Moshi-serialized model with one flag that defaults to false when absent.
 */
package com.quavora.veryable.models.unit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitData(
    var unitRequiresAdditionalData: Boolean = false,
)
