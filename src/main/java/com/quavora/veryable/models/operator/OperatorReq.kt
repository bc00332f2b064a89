/*
 * Holds an operator's requirement flags read from JSON and derives bidding eligibility and
 * background-check status from them.
 */
package com.quavora.veryable.models.operator

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperatorReq(
        var taxesElected: Boolean,
        var bankAccountStored: Boolean,
        var bgCheckStarted: Boolean,
        var bgCheckComplete: Boolean,
        var bgCheckPassed: Boolean?
) {
    /**
     * A null bgCheckPassed counts as not passed, so bidding stays blocked.
     */
    val canBidOnOps: Boolean
        get() = this.bankAccountStored && this.taxesElected && this.bgCheckPassed == true

    val isBgCheckPending: Boolean
        get() = this.bgCheckStarted && !this.bgCheckComplete
}
