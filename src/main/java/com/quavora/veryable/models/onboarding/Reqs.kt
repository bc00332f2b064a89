package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reqs(
        val percentComplete: Int,
        val taxesElected: Stats,
        var bgCheckStarted: Stats,
        val bankAccountStored: Stats,
        val isBgCheckPassed: Boolean,
        var isBgCheckSuspended: Boolean,
        val isBgCheckFailed: Boolean,
        val isBgCheckCompleted: Boolean
) {

    /**
     * Counts from 0 to 3. The background check counts only if it is both completed and passed. For
     * example, taxes done, check completed but not passed, and bank stored gives 2.
     */
    val completeCount: Int
        get() = (if (taxesElected.completed) 1 else 0).let { taxes ->
            (if (isBgCheckCompleted && isBgCheckPassed) 1 else 0).let { bgCheckComplete ->
                (if (bankAccountStored.completed) 1 else 0).let { bankAccount ->
                    taxes + bgCheckComplete + bankAccount
                }
            }
        }

    /**
     * True if taxes or bank account are incomplete, or if the background check is neither under
     * way (pending) nor passed. With all three done, nothing is pending.
     */
    val hasPendingReqs: Boolean
        get() = !taxesElected.completed || !bankAccountStored.completed || !(isBgCheckPending || isBgCheckPassed)

    // pending once the background check has started until it has either passed or failed
    val isBgCheckPending: Boolean
        get() = bgCheckStarted.completed && !isBgCheckPassed && !isBgCheckFailed

}
