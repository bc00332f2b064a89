/*
 * Holds one promotion's title, link, logo and business name. Moshi fills it through the generated
 * adapter, and Android can pass it between components as a Parcelable. writeToParcel and the
 * Creator must handle the four strings in the same order.
 */
package com.quavora.veryable.models.marketplace

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicPromotion(
    val title: String,
    val url: String,
    val horizontalLogo: String,
    val businessName: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DynamicPromotion> = Creator()
    }

    class Creator : Parcelable.Creator<DynamicPromotion> {
        override fun newArray(size: Int): Array<DynamicPromotion?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads title, url, horizontalLogo and businessName in the order writeToParcel writes
         * them. A null string in the parcel makes the !! throw.
         */
        override fun createFromParcel(source: Parcel): DynamicPromotion {
            return DynamicPromotion(
                title = source.readString()!!,
                url = source.readString()!!,
                horizontalLogo = source.readString()!!,
                businessName = source.readString()!!
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
        dest.writeString(horizontalLogo)
        dest.writeString(businessName)
    }
}
