/*
 * Carries the inputs for one card request; count may be null.
 */
package com.visa.mobileEnablement.displayCard.profiling

import android.content.Context

data class DisplayRequest(
    val context: Context,
    val label: String,
    val token: String,
    val count: Int?,
)
