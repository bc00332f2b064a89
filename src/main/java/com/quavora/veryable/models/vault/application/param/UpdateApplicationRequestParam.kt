/*
 * Carries four business details for an update request; each defaults to empty, and only website
 * may be null.
 */
package com.quavora.veryable.models.vault.application.param

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateApplicationRequestParam (
        val businessVertical: String = "",
        val annualRevenue: String = "",
        val numberOfEmployees: String = "",
        val website: String? = ""
)
