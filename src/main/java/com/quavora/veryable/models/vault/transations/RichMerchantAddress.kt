/*
 * An immutable merchant address that Moshi can decode and that Android can pass through a Parcel.
 * writeToParcel and Creator.createFromParcel must use the same field order (street, city, state,
 * country), because a Parcel is read back by position, not by name.
 */
package com.quavora.veryable.models.vault.transations

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RichMerchantAddress(val street: String?, val city: String, val state: String, val country: String) :
    Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(street)
            writeString(city)
            writeString(state)
            writeString(country)
        }
    }

    class Creator : Parcelable.Creator<RichMerchantAddress> {
        override fun createFromParcel(parcel: Parcel): RichMerchantAddress {
            // Only street may come back null. The !! on the other three throws if a null was read,
            // matching their non-null types.
            return RichMerchantAddress(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RichMerchantAddress?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RichMerchantAddress> = Creator()
    }

}
