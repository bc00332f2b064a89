/*
 * Holds one scheduled day of an op, decoded from JSON through Moshi-generated adapters and handed
 * between Android components as a Parcelable. Each parent class writes its own fields and then
 * calls its children's writeToParcel, so the day, its Op, Business, Location and GeoLocation all
 * land in one Parcel. The matching Creators must read the fields back in exactly the same order.
 * Computed properties turn the stored amount, time bounds and nova check-in state into a money
 * value, a list bucket and a status, each measured against the current clock.
 */
package com.quavora.veryable.models.schedule

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.quavora.veryable.models.nova.Nova
import com.quavora.veryable.models.op.OpContact
import com.quavora.veryable.repositories.user.UserRepo
import java.util.Date
import unnamed.DateFormatter
import com.squareup.moshi.JsonClass
import unnamed.ScheduleListType

/**
 * amount is kept in hundredths (see dollarAmount). isLoading is the only mutable field, and it is
 * still written to the parcel.
 */
@JsonClass(generateAdapter = true)
data class ScheduleOpDay(
    val id: Int,
    val startTime: Date,
    val endTime: Date,
    val latestEndTime: Date,
    val adjustmentDeadline: Date,
    val isPaidOut: Boolean,
    val amount: Int?,
    val isLastDayOfTruncatedOp: Boolean,
    val isMakeUpOp: Boolean,
    val nova: Nova?,
    val op: Op,
    var isLoading: Boolean = false
): Parcelable {

    @JsonClass(generateAdapter = true)
    data class Op(
        val id: Int,
        val publicId: String,
        val title: String,
        val distance: Double,
        val rallyPoint: String,
        val contact: OpContact,
        val business: Business
    ): Parcelable {

        ///////////////////////
        //    Parcelable     //
        ///////////////////////
        // region Parcelable

        override fun describeContents() = 0

        /**
         * The write order here must match the argument order in Creator below. The contact and
         * business are appended after the scalar fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(publicId)
            parcel.writeString(title)
            parcel.writeDouble(distance)
            parcel.writeString(rallyPoint)
            contact.writeToParcel(parcel, flags)
            business.writeToParcel(parcel, flags)
        }

        class Creator: Parcelable.Creator<Op> {
            /**
             * The non-null strings are read with !!, so a Parcel missing one of them throws here.
             * The contact is rebuilt through kotlinx.parcelize's parcelableCreator lookup rather
             * than a hand-written CREATOR.
             */
            override fun createFromParcel(parcel: Parcel) = Op(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcelableCreator<OpContact>().createFromParcel(parcel),
                Business.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<Op?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Op> = Creator()
        }

        // endregion Parcelable
    }

    @JsonClass(generateAdapter = true)
    data class Business(
        val id: Int,
        val name: String,
        val logo: String?,
        val isNoahFace: Boolean,
        val location: Location
    ): Parcelable {

        ///////////////////////
        //    Parcelable     //
        ///////////////////////
        // region Parcelable

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            // logo may be null; writeString and readString carry null directly, so no presence
            // flag is needed.
            parcel.writeString(logo)
            // The boolean is stored as the int 1 or 0, and the Creator turns it back with != 0.
            parcel.writeInt(if (isNoahFace) 1 else 0)
            location.writeToParcel(parcel, flags)
        }

        class Creator: Parcelable.Creator<Business> {
            override fun createFromParcel(parcel: Parcel) = Business(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                Location.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<Business?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Business> = Creator()
        }

        // endregion Parcelable
    }

    @JsonClass(generateAdapter = true)
    data class Location(
        val geofenceId: String,
        val timezoneIdentifier: String,
        val addressLine1: String,
        val addressLine2: String?,
        val city: String,
        val state: String,
        val zip: String,
        val geoLocation: GeoLocation
    ): Parcelable {

        ///////////////////////
        //    Parcelable     //
        ///////////////////////
        // region Parcelable

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(geofenceId)
            parcel.writeString(timezoneIdentifier)
            parcel.writeString(addressLine1)
            // addressLine2 is the only nullable string here, so it is the only one read back
            // without !!.
            parcel.writeString(addressLine2)
            parcel.writeString(city)
            parcel.writeString(state)
            parcel.writeString(zip)
            // GeoLocation writes its two doubles last, so it is also read back last.
            geoLocation.writeToParcel(parcel, flags)
        }

        class Creator: Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel) = Location(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                GeoLocation.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Location> = Creator()
        }

        // endregion Parcelable
    }

    @JsonClass(generateAdapter = true)
    data class GeoLocation(
        val lat: Double,
        val long: Double
    ): Parcelable {

        ///////////////////////
        //    Parcelable     //
        ///////////////////////
        // region Parcelable

        override fun describeContents() = 0

        /**
         * lat is written before long, and GeoLocation's Creator reads the two doubles in that same
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(lat)
            parcel.writeDouble(long)
        }

        class Creator: Parcelable.Creator<GeoLocation> {
            override fun createFromParcel(parcel: Parcel) = GeoLocation(
                parcel.readDouble(),
                parcel.readDouble()
            )
            override fun newArray(size: Int): Array<GeoLocation?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<GeoLocation> = Creator()
        }

        // endregion Parcelable
    }

    ///////////////////////
    //    Parcelable     //
    ///////////////////////
    // region Parcelable

    override fun describeContents() = 0

    /**
     * Field order must mirror the Creator's argument order exactly, including the presence flags
     * for amount and nova.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Each Date is written as a Serializable, and the Creator casts each one back to Date.
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
        parcel.writeSerializable(latestEndTime)
        parcel.writeSerializable(adjustmentDeadline)
        parcel.writeInt(if (isPaidOut) 1 else 0)
        // Writes a presence flag before the value: amount 1250 writes 1 then 1250, null writes
        // only 0. The let block returns Unit, which is non-null, so the elvis branch runs only
        // when amount itself is null.
        amount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isLastDayOfTruncatedOp) 1 else 0)
        parcel.writeInt(if (isMakeUpOp) 1 else 0)
        // Same presence-flag scheme: 1 followed by the nova's own fields, or a lone 0.
        nova?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        op.writeToParcel(parcel, flags)
        parcel.writeInt(if (this.isLoading) 1 else 0)
    }

    class Creator: Parcelable.Creator<ScheduleOpDay> {
        /**
         * The two conditional reads consume the presence int first and read the value only when
         * that int is non-zero, keeping the stream aligned with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = ScheduleOpDay(
            parcel.readInt(),
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) Nova.CREATOR.createFromParcel(parcel) else null,
            Op.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<ScheduleOpDay?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ScheduleOpDay> = Creator()
    }

    // endregion Parcelable

    ///////////////////////
    //    Properties     //
    ///////////////////////
    // region Properties

    val dollarAmount: Double?
        get() {
            // Converts hundredths to a whole unit, e.g. 1250 gives 12.5. A null amount stays null.
            return this.amount?.let {
                it.toDouble() / 100.0
            } ?: kotlin.run {
                null
            }
        }

    val activeListType: ScheduleListType get() {
        // COMPLETED needs both no amount and a passed adjustmentDeadline. SCHEDULE needs an amount
        // and no check-out. Without a nova, it also needs latestEndTime not yet reached and, for a
        // make-up op, a start still in the future. Everything else is PROCESSING. For example,
        // amount 1000 with no nova on a make-up op after startTime gives PROCESSING, as does a
        // null amount before the deadline.
        return if (this.amount == null && Date() >= this.adjustmentDeadline) {
            ScheduleListType.COMPLETED
        } else if ((amount != null
                && (nova == null || !nova.hasCheckedOut)
                    && (nova != null || !isMakeUpOp || (Date() < startTime))
                    && (nova != null || Date() < latestEndTime)) ) {
            ScheduleListType.SCHEDULE
        } else {
            ScheduleListType.PROCESSING
        }
    }

    val cid: String get() {
        // Combines the business id with UserRepo.streamId into one string.
        return "DM:b${op.business.id}-${UserRepo.streamId}"
    }

    val status: OpDayStatus? get() {
        // Takes the clock once so every direct comparison below uses the same instant.
        val now = Date()

        // With a nova, a null amount wins over everything, then isPaidOut, then the check-in
        // state.
        return if (nova != null) nova.let {
            if (amount == null) {
                OpDayStatus.NO_PAY
            } else if (isPaidOut) {
                OpDayStatus.COMPLETE
            } else if (it.hasCheckedIn) {
                // Once checked in, checking out means PAYOUT_PENDING. Otherwise a passed check-out
                // window end means MISSING_CHECK_OUT, and a passed start means IN_PROGRESS.
                if (it.hasCheckedOut) {
                    OpDayStatus.PAYOUT_PENDING
                } else if (now >= it.checkOutWindow.endTime) {
                    OpDayStatus.MISSING_CHECK_OUT
                } else if (now >= startTime) {
                    OpDayStatus.IN_PROGRESS
                } else if (DateFormatter.hoursUntil(startTime) <= 4f) {
                    OpDayStatus.STARTS_SOON
                } else {
                    null
                }
            } else if (now >= startTime) {
                OpDayStatus.MISSING_CHECK_IN
            } else if (DateFormatter.hoursUntil(startTime) <= 4f) {
                OpDayStatus.STARTS_SOON
            } else {
                null
            }
        } else kotlin.run {
            // Without a nova there is no check-in state, so only the time bounds decide. A passed
            // latestEndTime means PAYOUT_PENDING. A started make-up op also reports
            // PAYOUT_PENDING, while any other started op reports IN_PROGRESS.
            if (amount == null) {
                OpDayStatus.NO_PAY
            } else if (isPaidOut) {
                OpDayStatus.COMPLETE
            } else if (now >= latestEndTime) {
                OpDayStatus.PAYOUT_PENDING
            } else if (now >= startTime) {
                if (isMakeUpOp) {
                    OpDayStatus.PAYOUT_PENDING
                } else {
                    OpDayStatus.IN_PROGRESS
                }
            } else if (DateFormatter.hoursUntil(startTime) <= 4f) {
                OpDayStatus.STARTS_SOON
            } else {
                null
            }
        }
    }

// endregion Properties

    enum class ButtonType {
        /**
         * Two button kinds, one for check-in and one for check-out.
         */
        CHECK_IN, CHECK_OUT
    }

}
