/*
 * Describes a card's visual design by ID, name and URL, and can be embedded in a Card's parcel.
 */
package com.quavora.veryable.models.vault.cards

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardDesign(
        val designId: Int,
        val designName: String,
        val cardDesignUrl: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Card calls this directly, with no type header, so these three writes must stay in the order
     * createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(designId)
        parcel.writeString(designName)
        parcel.writeString(cardDesignUrl)
    }

    companion object CREATOR : Parcelable.Creator<CardDesign> {
        override fun createFromParcel(parcel: Parcel): CardDesign {
            return CardDesign(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CardDesign?> {
            return arrayOfNulls(size)
        }
    }
}
