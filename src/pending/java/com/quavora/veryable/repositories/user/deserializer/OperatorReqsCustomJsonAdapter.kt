/*
 * Reduces a parsed ReqsRes to an OperatorReq of five flags. Each requirement name is compared,
 * ignoring case, with three fixed names to set the taxes, background-check and payment flags. When
 * a bgCheck object is present, its started and completed flags are copied.
 */
package com.quavora.veryable.repositories.user.deserializer

import com.squareup.moshi.FromJson
import com.quavora.veryable.models.operator.OperatorReq

internal class OperatorReqsCustomJsonAdapter {

    @FromJson
    fun fromJson(json: ReqsRes): OperatorReq {
        var taxesCheck = false
        var bgCheck = false
        var paymentCheck = false

        // Flags here only ever turn on, so duplicate or unrelated entries change nothing. An empty
        // list leaves all three flags false.
        json.operatorReqs.forEach {
            if (it.reqName.equals("Taxes elected", true)) {
                taxesCheck = true
            }
            if (it.reqName.equals("Background check passed", true)) {
                bgCheck = true
            }
            if (it.reqName.equals("Payment method entered", true)) {
                paymentCheck = true
            }
        }
        var bgCheckStarted = false
        var bgCheckCompleted = false
        json.bgCheck?.apply {
            bgCheckStarted = this.isBgCheckStarted
            bgCheckCompleted = this.isBgCheckCompleted
            // A false or null value never clears a background-check flag already set from the
            // list.
            this.isBgCheckPassed?.let {
                if (it) {
                    // a passed background check counts even without the matching requirement entry
                    bgCheck = true
                }
            }
        }

        return OperatorReq(
            taxesCheck = taxesCheck,
            paymentCheck = paymentCheck,
            bgCheckStarted = bgCheckStarted,
            bgCheckCompleted = bgCheckCompleted,
            bgCheckPassed = bgCheck
        )
    }
}
