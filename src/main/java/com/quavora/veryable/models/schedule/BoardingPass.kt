/*
 * Models one scheduled work assignment and its nested op, business, location and coordinates,
 * which Moshi builds from JSON through generated adapters and which Android passes between
 * components as Parcelables. Each class writes its fields to a Parcel in a fixed order and reads
 * them back in that same order, in a secondary constructor reached through its CREATOR. A parent
 * writes its children inline, so one BoardingPass becomes a single flat stream, and any change to
 * one writer must be matched in the paired constructor. Computed properties give completion state,
 * a dollar amount, an id string, the weekdays worked and a printable address.
 */
package com.quavora.veryable.models.schedule

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.quavora.veryable.models.nova.Nova
import com.quavora.veryable.models.op.OpAttachment
import com.quavora.veryable.models.op.OpContact
import com.quavora.veryable.models.op.WorkDay
import com.quavora.veryable.repositories.user.UserRepo
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Nullable members amount and nova are each preceded in the parcel by a 0/1 presence flag. The
 * non-null op is written last, with no flag.
 */
@JsonClass(generateAdapter = true)
data class BoardingPass(
    val id: Int,
    val startTime: Date,
    val endTime: Date,
    val latestEndTime: Date,
    val isPaidOut: Boolean,
    val amount: Int?,
    val isAbsent: Boolean,
    val isDisputed: Boolean,
    val isMakeUpOp: Boolean,
    val adjustmentDeadline: Date,
    val isWithdrawable: Boolean,
    val isLastDayOfTruncatedOp: Boolean,
    val assignmentId: String,
    val nova: Nova?,
    val op: Op
) : Parcelable {
    /**
     * Compares against the device clock on every read, so this flips from false to true once the
     * deadline passes, even though no field changes.
     */
    val isCompleted: Boolean
        get() = Date() >= adjustmentDeadline

    /**
     * The amount is divided by 100. For example, 12345 gives 123.45, and a null amount stays null.
     */
    val dollarAmount: Double?
        get() = amount?.let { it / 100.0 }

    /**
     * Recomputed on every access from the op's business id and UserRepo.streamId. For example,
     * business id 7 and streamId "abc" give "DM:b7-abc".
     */
    val cid: String
        get() =
            "DM:b${this.op.business.id}-${UserRepo.streamId}"

    /**
     * Arguments are evaluated top to bottom, so each read consumes the next value that
     * writeToParcel produced. For amount and nova, a flag of 0 means null and nothing more is read
     * for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readSerializable() as Date,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() != 0) Nova.CREATOR.createFromParcel(parcel) else null,
        Op.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Booleans are stored as 1 or 0 ints, because the constructor decodes them with != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
        parcel.writeSerializable(latestEndTime)
        parcel.writeInt(if (isPaidOut) 1 else 0)
        // The flag lets the reader tell a null amount from a real 0. Without it, the next field
        // would be read from the wrong position.
        if (amount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        parcel.writeInt(if (isAbsent) 1 else 0)
        parcel.writeInt(if (isDisputed) 1 else 0)
        parcel.writeInt(if (isMakeUpOp) 1 else 0)
        parcel.writeSerializable(adjustmentDeadline)
        parcel.writeInt(if (isWithdrawable) 1 else 0)
        parcel.writeInt(if (isLastDayOfTruncatedOp) 1 else 0)
        parcel.writeString(assignmentId)
        if (nova == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            nova.writeToParcel(parcel, flags)
        }
        op.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Op carries scheduling data, and workWeek derives weekdays from it using the business's time
     * zone.
     */
    @JsonClass(generateAdapter = true)
    data class Op(
        val id: Int,
        val publicId: String,
        val title: String,
        val distance: Double,
        val firstOpDayStartTime: Date,
        val firstOpDayEndTime: Date,
        val lastOpDayStartTime: Date?,
        val firstWorkWeekHoursOffset: List<Int>,
        val breakMins: Int,
        val rallyPoint: String,
        val attachments: List<OpAttachment>,
        val contact: OpContact,
        val business: Business
    ) : Parcelable {
        /**
         * Lists are read as a count followed by that many elements, mirroring writeToParcel.
         * lastOpDayStartTime is the only nullable date here, and it is written and read without a
         * separate flag.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date?,
            mutableListOf<Int>().apply {
                // An empty list was written as count 0, so repeat runs zero times and yields an
                // empty list.
                repeat(parcel.readInt()) {
                    add(parcel.readInt())
                }
            },
            parcel.readInt(),
            parcel.readString()!!,
            mutableListOf<OpAttachment>().apply {
                repeat(parcel.readInt()) {
                    add(parcelableCreator<OpAttachment>().createFromParcel(parcel))
                }
            },
            parcelableCreator<OpContact>().createFromParcel(parcel),
            Business.CREATOR.createFromParcel(parcel)
        ) {
        }

        /**
         * The order must stay identical to the constructor above. contact and business are written
         * inline with no presence flag, because both are non-null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(publicId)
            parcel.writeString(title)
            parcel.writeDouble(distance)
            parcel.writeSerializable(firstOpDayStartTime)
            parcel.writeSerializable(firstOpDayEndTime)
            parcel.writeSerializable(lastOpDayStartTime)
            parcel.writeInt(firstWorkWeekHoursOffset.size)
            for (i in firstWorkWeekHoursOffset) {
                parcel.writeInt(i)
            }
            parcel.writeInt(breakMins)
            parcel.writeString(rallyPoint)
            parcel.writeInt(attachments.size)
            attachments.forEach {
                it.writeToParcel(parcel, flags)
            }
            contact.writeToParcel(parcel, flags)
            business.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Recomputed on every read, one entry per offset, in offset order. Duplicates are kept,
         * and empty offsets give an empty list. For example, a start on Monday 08:00 local time
         * with offsets [0, 24, 48] gives MONDAY, TUESDAY, WEDNESDAY.
         */
        val workWeek: List<WorkDay>
            get() {
                val workWeek = mutableListOf<WorkDay>()

                // The instant stays firstOpDayStartTime, but the calendar fields, and so
                // DAY_OF_WEEK, follow the business's zone rather than the device's. An unknown
                // zone id falls back to GMT in TimeZone.getTimeZone.
                val calendar = Calendar.getInstance().apply {
                    time = firstOpDayStartTime
                    timeZone = TimeZone.getTimeZone(business.location.timezoneIdentifier)
                }

                firstWorkWeekHoursOffset.forEach {
                    // A clone is taken so that each offset counts from the first op day start,
                    // instead of adding up across iterations.
                    with(calendar.clone() as Calendar) {
                        // Adding hours rolls over into the next days. An offset of 30 from Monday
                        // 08:00 lands on Tuesday 14:00.
                        add(Calendar.HOUR_OF_DAY, it)

                        when (get(Calendar.DAY_OF_WEEK)) {
                            Calendar.SUNDAY -> workWeek.add(WorkDay.SUNDAY)
                            Calendar.MONDAY -> workWeek.add(WorkDay.MONDAY)
                            Calendar.TUESDAY -> workWeek.add(WorkDay.TUESDAY)
                            Calendar.WEDNESDAY -> workWeek.add(WorkDay.WEDNESDAY)
                            Calendar.THURSDAY -> workWeek.add(WorkDay.THURSDAY)
                            Calendar.FRIDAY -> workWeek.add(WorkDay.FRIDAY)
                            Calendar.SATURDAY -> workWeek.add(WorkDay.SATURDAY)
                            else -> Unit
                        }
                    }
                }

                return workWeek
            }

        /**
         * CREATOR is used here by BoardingPass's constructor and by Android when unparceling an Op
         * directly.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Op> {
                override fun createFromParcel(parcel: Parcel) = Op(parcel)

                override fun newArray(size: Int): Array<Op?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Business holds the time zone, through location, that workWeek relies on.
     */
    @JsonClass(generateAdapter = true)
    data class Business(
        val id: Int,
        val name: String,
        val logo: String?,
        val isNoahFace: Boolean,
        val location: Location
    ) : Parcelable {
        /**
         * logo may be null. writeString and readString carry the null through without a separate
         * flag. The location is read last, matching writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            Location.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(logo)
            parcel.writeInt(if (isNoahFace) 1 else 0)
            location.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Business> {
                override fun createFromParcel(parcel: Parcel) = Business(parcel)

                override fun newArray(size: Int): Array<Business?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Location is written inline inside Business. Only addressLine2 is optional.
     */
    @JsonClass(generateAdapter = true)
    data class Location(
        val geofenceId: String,
        val timezoneIdentifier: String,
        val geoLocation: GeoLocation,
        val addressLine1: String,
        val addressLine2: String?,
        val city: String,
        val state: String,
        val zip: String
    ) : Parcelable {
        /**
         * geoLocation sits third in the stream, between timezoneIdentifier and addressLine1, as in
         * writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            GeoLocation.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        /**
         * This must mirror the constructor field for field, because the GeoLocation values are
         * read in the middle of the string reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(geofenceId)
            parcel.writeString(timezoneIdentifier)
            geoLocation.writeToParcel(parcel, flags)
            parcel.writeString(addressLine1)
            parcel.writeString(addressLine2)
            parcel.writeString(city)
            parcel.writeString(state)
            parcel.writeString(zip)
        }

        override fun describeContents(): Int {
            return 0
        }

        val fullAddress
            get() =
                addressLine2?.let { "$addressLine1 $addressLine2, $city, $state $zip" }
                    ?: "$addressLine1, $city, $state $zip"

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Location> {
                override fun createFromParcel(parcel: Parcel) = Location(parcel)

                override fun newArray(size: Int): Array<Location?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Two doubles are parceled in lat, then long order.
     */
    @JsonClass(generateAdapter = true)
    data class GeoLocation(
        val lat: Double,
        val long: Double
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(lat)
            parcel.writeDouble(long)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GeoLocation> {
                override fun createFromParcel(parcel: Parcel) = GeoLocation(parcel)

                override fun newArray(size: Int): Array<GeoLocation?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BoardingPass> {
            override fun createFromParcel(parcel: Parcel) = BoardingPass(parcel)

            override fun newArray(size: Int): Array<BoardingPass?> {
                return arrayOfNulls(size)
            }
        }
    }
}
