/*
 * Holds four integer values for one carousel page and writes them to an Android Parcel by hand.
 * writeToParcel and Creator.createFromParcel must use the same field order (title, subtitle,
 * image, button), because a Parcel stores bare ints with no names.
 */
package com.quavora.veryable.models.carousel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Carousel(
    val titleRes: Int,
    val subtitleRes: Int,
    val imageRes: Int,
    val buttonRes: Int
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleRes)
        parcel.writeInt(subtitleRes)
        parcel.writeInt(imageRes)
        parcel.writeInt(buttonRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Carousel> {
        override fun createFromParcel(parcel: Parcel): Carousel {
            return Carousel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Carousel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Carousel> = Creator()
    }

}
