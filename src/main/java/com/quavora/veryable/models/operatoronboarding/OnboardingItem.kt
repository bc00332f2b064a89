/*
 * A Parcelable JSON model for one onboarding step that records only whether the step is done,
 * parcelled as a single int.
 */
package com.quavora.veryable.models.operatoronboarding

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingItem(
        val isCompleted: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OnboardingItem> {
        /**
         * Any nonzero int reads as true, matching the 1 or 0 that writeToParcel writes.
         */
        override fun createFromParcel(parcel: Parcel): OnboardingItem = OnboardingItem(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<OnboardingItem?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isCompleted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
