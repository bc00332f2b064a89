/*
 * Holds one name/value string pair that can be written into an Android Parcel and, through Moshi's
 * @JsonClass lookup, to and from JSON. Both parcel directions handle name first, then value.
 */
package com.quavora.veryable.models.amplitude

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmplitudeProperty(val name: String, val value: String) : Parcelable
{
   // Reads the two strings in the same order writeToParcel writes them; a null string in the
   // parcel fails the !! check with a NullPointerException.
   constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!
   )

   override fun writeToParcel(parcel: Parcel, flags: Int)
   {
      parcel.writeString(name)
      parcel.writeString(value)
   }

   override fun describeContents(): Int
   {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<AmplitudeProperty>
   {
      override fun createFromParcel(parcel: Parcel): AmplitudeProperty
      {
         return AmplitudeProperty(parcel)
      }

      override fun newArray(size: Int): Array<AmplitudeProperty?>
      {
         return arrayOfNulls(size)
      }
   }
}
