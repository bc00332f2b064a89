/*
 * Bundles two AnalyticsEventName values, a list of AmplitudeProperty and an optional group name,
 * and copies them into and out of an Android Parcel. Events are stored by their enum name, and
 * each property uses AmplitudeProperty's own parcel code.
 */
package com.quavora.veryable.models.amplitude

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnalyticsEventName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingAmplitude(
   val startedEvent: AnalyticsEventName,
   val properties: List<AmplitudeProperty>,
   val groupName: String? = null,
   val completedEvent: AnalyticsEventName
) : Parcelable
{
   // Must read in exactly the order writeToParcel writes: the list comes with a size prefix, and
   // an event name that AnalyticsEventName does not know makes valueOf throw.
   constructor(parcel: Parcel) : this(
      AnalyticsEventName.valueOf(parcel.readString()!!),
      parcel.readInt().let { size ->
         ArrayList<AmplitudeProperty>(size).apply {
            for (i in 0 until size) {
               add(AmplitudeProperty.CREATOR.createFromParcel(parcel))
            }
         }
      },
      parcel.readString(),
      AnalyticsEventName.valueOf(parcel.readString()!!)
   )

   // groupName may be null; writeString stores the null, and readString in the parcel constructor
   // returns it.
   override fun writeToParcel(parcel: Parcel, flags: Int)
   {
      parcel.writeString(startedEvent.name)
      parcel.writeInt(properties.size)
      for (property in properties)
      {
         property.writeToParcel(parcel, flags)
      }
      parcel.writeString(groupName)
      parcel.writeString(completedEvent.name)
   }

   override fun describeContents(): Int
   {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<OnboardingAmplitude>
   {
      override fun createFromParcel(parcel: Parcel): OnboardingAmplitude
      {
         return OnboardingAmplitude(parcel)
      }

      override fun newArray(size: Int): Array<OnboardingAmplitude?>
      {
         return arrayOfNulls(size)
      }
   }
}
