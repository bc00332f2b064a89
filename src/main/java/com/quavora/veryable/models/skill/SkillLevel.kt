/*
 * Pairs a numeric id with a level string that is loaded from JSON and passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must agree on both order
 * and types: first id as an int, then level as a string.
 */
package com.quavora.veryable.models.skill

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkillLevel(
        val id: Int,
        val level: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SkillLevel> {
        override fun createFromParcel(parcel: Parcel): SkillLevel {
            // The !! throws if the parcel holds a null string. writeToParcel cannot produce one,
            // because level is non-null.
            return SkillLevel(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SkillLevel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkillLevel> = Creator()
    }
}
