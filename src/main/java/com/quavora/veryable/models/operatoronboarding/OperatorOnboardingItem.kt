/*
 * Bundles three onboarding steps and a five-ops flag into one Parcelable JSON model, and reports
 * whether everything is done. When parcelled, each nested item is written inline as an int,
 * followed by the flag.
 */
package com.quavora.veryable.models.operatoronboarding

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperatorOnboardingItem(
        var firstBid: OnboardingItem,
        var firstOp: OnboardingItem,
        var intro: OnboardingItem,
        var hasCompletedFiveOps: Boolean
): Parcelable {

    /**
     * The no-arg form starts with every step and the flag marked incomplete.
     */
    constructor() : this(OnboardingItem(false), OnboardingItem(false), OnboardingItem(false), false)

    val areAllItemsCompleted: Boolean
        get() = firstBid.isCompleted && firstOp.isCompleted && intro.isCompleted && hasCompletedFiveOps

    companion object CREATOR : Parcelable.Creator<OperatorOnboardingItem> {
        /**
         * Reads must follow the order of writeToParcel exactly: firstBid, firstOp, intro, then the
         * flag. Otherwise values land in the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): OperatorOnboardingItem = OperatorOnboardingItem(
                OnboardingItem.createFromParcel(parcel),
                OnboardingItem.createFromParcel(parcel),
                OnboardingItem.createFromParcel(parcel),
                parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<OperatorOnboardingItem?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested items are written inline with no class header, so only this CREATOR can read them
        // back.
        firstBid.writeToParcel(parcel, flags)
        firstOp.writeToParcel(parcel, flags)
        intro.writeToParcel(parcel, flags)
        parcel.writeInt(if (hasCompletedFiveOps) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
