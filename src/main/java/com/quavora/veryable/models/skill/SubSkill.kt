/*
 * Describes one skill within a category: a display name, an id, its possible SkillLevel entries
 * and an optional operatorLevel string. It is decoded from JSON and moved between Android
 * components as a Parcelable. The parcel layout is the name, the id, a level count, each level's
 * fields inline, then operatorLevel. createFromParcel must read these in the same order.
 * SkillsCategory embeds this layout directly inside its own parcel.
 */
package com.quavora.veryable.models.skill

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubSkill(
        val displayName: String,
        val id: Int,
        val levels: List<SkillLevel>,
        val operatorLevel: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeInt(id)
        // Count followed by each level's own fields, no per-item null marker
        parcel.writeInt(levels.size)
        for (level in levels) {
            level.writeToParcel(parcel, flags)
        }
        // operatorLevel is nullable. Parcel's writeString accepts null, and readString returns
        // null for it, which is why that read has no !!.
        parcel.writeString(operatorLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubSkill> {
        override fun createFromParcel(parcel: Parcel): SubSkill {
            val displayName = parcel.readString()!!
            val id = parcel.readInt()
            val size = parcel.readInt()
            val levels = ArrayList<SkillLevel>(size)
            for (i in 0 until size) {
                // Each SkillLevel is read in place from the shared parcel. If the count did not
                // match the written items, operatorLevel and everything after it would be read
                // from the wrong position.
                levels.add(SkillLevel.CREATOR.createFromParcel(parcel))
            }
            val operatorLevel = parcel.readString()
            return SubSkill(displayName, id, levels, operatorLevel)
        }

        override fun newArray(size: Int): Array<SubSkill?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubSkill> = Creator()
    }
}
