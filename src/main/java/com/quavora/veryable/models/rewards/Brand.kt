/*
 * Reward brand model read from JSON and passed between Android components as a Parcelable; the
 * three constructor fields travel in the parcel in a fixed order.
 */
package com.quavora.veryable.models.rewards

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = true)
data class Brand(
        @JsonName(name = "brand_code") val brandCode: String,
        val name: String,
        @JsonName(name = "image_url") val imageUrl: String?
) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel; a Brand rebuilt from a parcel starts unselected.
     */
    var selected: Boolean = false

    val nonNullImageUrl
        get() = imageUrl ?: ""

    /**
     * Reads in the same order writeToParcel writes; a null brand code or name throws here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(brandCode)
            writeString(name)
            writeString(imageUrl)
        }
    }


    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            return Brand(parcel)
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }
}
