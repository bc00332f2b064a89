/*
 * Describes a skill category: its text fields, id, image string, isCategory flag and the list of
 * SubSkill entries, decoded from JSON and sent between Android components as a Parcelable.
 * writeToParcel writes the scalar fields, then a count, then each SubSkill's fields inline.
 * createFromParcel reads them back in exactly that order, delegating each item to SubSkill's
 * creator. getOperatorHasSkill reports whether any sub-skill carries an operatorLevel.
 */
package com.quavora.veryable.models.skill

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkillsCategory(
        val description: String,
        val displayName: String,
        val id: Int,
        val image: String,
        val isCategory: Boolean,
        val skills: List<SubSkill>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(displayName)
        parcel.writeInt(id)
        parcel.writeString(image)
        // The boolean is written as 1 or 0. createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isCategory) 1 else 0)
        // Count followed by each skill's own fields, no per-item null marker
        parcel.writeInt(skills.size)
        for (skill in skills) {
            skill.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns true as soon as one sub-skill has a non-null operatorLevel. An empty skills list
     * gives false.
     */
    fun getOperatorHasSkill(): Boolean {
        return skills.any { it.operatorLevel != null }
    }

    class Creator : Parcelable.Creator<SkillsCategory> {
        override fun createFromParcel(parcel: Parcel): SkillsCategory {
            val description = parcel.readString()!!
            val displayName = parcel.readString()!!
            val id = parcel.readInt()
            val image = parcel.readString()!!
            val isCategory = parcel.readInt() != 0
            // The count written before the items sizes the list. For example, 2 means exactly two
            // SubSkill records follow.
            val size = parcel.readInt()
            val skills = ArrayList<SubSkill>(size)
            for (i in 0 until size) {
                // Each SubSkill creator call consumes exactly the fields SubSkill.writeToParcel
                // wrote, leaving the parcel positioned at the next item.
                skills.add(SubSkill.CREATOR.createFromParcel(parcel))
            }
            return SkillsCategory(description, displayName, id, image, isCategory, skills)
        }

        override fun newArray(size: Int): Array<SkillsCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkillsCategory> = Creator()
    }
}
