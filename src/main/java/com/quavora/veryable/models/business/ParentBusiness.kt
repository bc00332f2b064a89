/*
 * Holds an optional horizontal logo string for a parent business, parsed by a generated Moshi
 * adapter and carried through Android Parcels.
 */
package com.quavora.veryable.models.business

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParentBusiness(
    var horizontalLogo: String?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(horizontalLogo)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<ParentBusiness> {
    override fun createFromParcel(parcel: Parcel): ParentBusiness {
      // Reads the single string written by writeToParcel, so the two methods must keep the same
      // layout.
      return ParentBusiness(parcel.readString())
    }

    override fun newArray(size: Int): Array<ParentBusiness?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ParentBusiness> = Creator()
  }
}
