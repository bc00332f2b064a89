/*
 * Holds an optional latitude and longitude pair that Moshi turns into JSON and Android passes as a
 * Parcel. In both directions, each coordinate travels as a presence flag plus its value, in a
 * fixed order.
 */
package com.quavora.veryable.models.operator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Latlng(
    var latitude: Double?,
    var longitude: Double?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Each nullable double is written as an int flag: 0 means null, and 1 means the double
            // follows.
            latitude.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(it)
                }
            }
            longitude.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(it)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Latlng> {
        override fun createFromParcel(parcel: Parcel): Latlng {
            parcel.apply {
                // Reads must follow the order of writeToParcel. For example, (null, 2.5) is read
                // as the flag 0, then the flag 1 and the value 2.5.
                val latitude = if (readInt() == 0) null else readDouble()
                val longitude = if (readInt() == 0) null else readDouble()
                return Latlng(latitude, longitude)
            }
        }

        override fun newArray(size: Int): Array<Latlng?> {
            return arrayOfNulls(size)
        }
    }
}
