/*
 * Holds an optional id and five optional business ratings, and can travel between Android
 * components as a Parcelable. The @JsonClass annotation asks Moshi for a generated adapter to read
 * and write the JSON form. writeToParcel and CREATOR.createFromParcel form one wire format: each
 * writes or reads the six fields in the same fixed order. Adding, removing or reordering a field
 * means changing both methods in step.
 */
package com.quavora.veryable.models.business

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessRating(
    val id : Int?,
    val businessOverallRating : Double?,
    val cultureRating : Double?,
    val operatorSupportRating : Double?,
    val postingAccuracyRating : Double?,
    val safeEnvironmentRating : Double?
) : Parcelable {
    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is written as a presence flag (0 or 1) followed by its value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nullable val is smart-cast to Int after the null check, so writeInt receives a
            // non-null value.
            parcel.writeInt(id)
        }

        if (businessOverallRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(businessOverallRating)
        }

        if (cultureRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(cultureRating)
        }

        if (operatorSupportRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(operatorSupportRating)
        }

        if (postingAccuracyRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(postingAccuracyRating)
        }

        if (safeEnvironmentRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(safeEnvironmentRating)
        }
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field of that name, which is where
     * Android looks for the Parcelable factory.
     */
    companion object CREATOR : Parcelable.Creator<BusinessRating> {
        override fun createFromParcel(input: Parcel): BusinessRating {
            var id : Int?
            var businessOverallRating : Double?
            var cultureRating : Double?
            var operatorSupportRating : Double?
            var postingAccuracyRating : Double?
            var safeEnvironmentRating : Double?

            id = if ( input.readInt() == 0 ) null else input.readInt()
            // A 0 flag yields null without consuming a value, so the next flag is read at once.
            // For example, a null id and businessOverallRating 4.5 read as the int 0, then the int
            // 1, then the double 4.5.
            businessOverallRating = if ( input.readInt() == 0 ) null else input.readDouble()
            cultureRating = if ( input.readInt() == 0 ) null else input.readDouble()
            operatorSupportRating = if ( input.readInt() == 0 ) null else input.readDouble()
            postingAccuracyRating = if ( input.readInt() == 0 ) null else input.readDouble()
            safeEnvironmentRating = if ( input.readInt() == 0 ) null else input.readDouble()
            return BusinessRating(
                id,
                businessOverallRating,
                cultureRating,
                operatorSupportRating,
                postingAccuracyRating,
                safeEnvironmentRating
            )
        }

        /**
         * Gives the array factory that Parcelable.Creator requires, with every slot null.
         */
        override fun newArray(size: Int): Array<BusinessRating?> {
            return arrayOfNulls(size)
        }
    }
}
