/*
 * Groups three mutable lists of BusinessVertical, AnnualRevenue and NumberOfEmployee entries that
 * callers may reassign or edit.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VaultApplicationSoleProprietorField(
    var businessVertical: MutableList<BusinessVertical>,
    var annualRevenue: MutableList<AnnualRevenue>,
    var numberOfEmployees: MutableList<NumberOfEmployee>,
)
