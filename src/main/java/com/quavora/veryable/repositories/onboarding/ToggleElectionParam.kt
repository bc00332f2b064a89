/*
 * Request body naming a category and whether the operator elected none.
 */
package com.quavora.veryable.repositories.onboarding

data class ToggleElectionParam(
    val category: String,
    val hasElectedNone: Boolean
)
