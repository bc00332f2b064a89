/*
 * Holds one bid, which Moshi can build from JSON and Android can pass between components as a
 * Parcelable. Its derived properties compute expiry and a relative "submitted" label from the
 * stored dates. writeToParcel and Creator.createFromParcel use a shared field order, with every
 * nullable number or nested object preceded by a 0/1 presence flag and every date written as a
 * Serializable. Android rebuilds instances through the CREATOR field in the companion object.
 */
package com.quavora.veryable.models.bid

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.quavora.veryable.R
import com.quavora.veryable.models.attendance.Attendance
import com.quavora.veryable.models.business.BusinessRating
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import unnamed.DateFormatter
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bid(
        val id: Int,
        val bidSubmittedAt: Date?,
        val startTime: Date,
        val endTime: Date?,
        val bidAmount: Double?,
        val isAccepted: Boolean,
        val isCompleted: Boolean,
        val isDisputed: Boolean,
        val isInvited: Boolean,
        val isWithdrawn: Boolean,
        val businessRating: BusinessRating?,
        val businessOverallRating: Double?,
        var withdrawalPenalty: Int?,
        var isCancelled: Boolean,
        var ratingAfterWithdrawal: Double?,
        var attendance: Attendance?,
        val expiresAt: Date?
) : Parcelable {

    /**
     * This is checked against the current clock on each read, and it is false when there is no
     * expiry date. Because after() is strict, a bid is not yet expired at the exact expiry
     * instant.
     */
    val isExpired: Boolean
        get() = expiresAt != null && Date().after(expiresAt)

    /**
     * This is null when the bid has no expiry date, and otherwise gives the full month name, day,
     * and 12-hour time with AM/PM.
     */
    val formattedExpiryDate: String?
        get() = expiresAt?.let { DateFormatter.format("MMMM dd, h:mm a", it) }

    // Describes how many whole days ago the bid was submitted, or null if it has no submission date.
    fun getBidSubmittedTimer(context: Context): String? {
        return bidSubmittedAt?.let {
            val startCalendar = Calendar.getInstance()
            startCalendar.time = it
            val endCalendar = Calendar.getInstance()
            // toDays truncates, so the count is whole 24-hour periods rather than calendar days.
            // For example, 47 hours gives 1 ("yesterday"), and a submission late last night but
            // under 24 hours ago still gives 0 ("today").
            val diff = TimeUnit.MILLISECONDS.toDays(endCalendar.timeInMillis - startCalendar.timeInMillis)
            // A negative difference, from a submission time in the future, also falls into the
            // first branch.
            when {
                diff < 1 -> context.getString(R.string.today)
                diff.let { 1 <= it && it < 2 } -> context.getString(R.string.yesterday)
                // For example, a diff of 3 is passed as the format argument of days_ago.
                diff.let { 2 <= it && it < 7 } -> context.getString(R.string.days_ago, diff)
                // At 14 days or more, the else branch returns weeks_ago without any count.
                diff.let { 7 <= it && it < 14 } -> context.getString(R.string.last_week)
                else -> context.getString(R.string.weeks_ago)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the argument order in Creator.createFromParcel exactly, or
     * every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeSerializable(bidSubmittedAt)
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
        // The flag tells the reader whether a double follows, because a parcel has no null marker
        // for primitives.
        if (bidAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(bidAmount)
        }
        parcel.writeInt(if (isAccepted) 1 else 0)
        parcel.writeInt(if (isCompleted) 1 else 0)
        parcel.writeInt(if (isDisputed) 1 else 0)
        parcel.writeInt(if (isInvited) 1 else 0)
        parcel.writeInt(if (isWithdrawn) 1 else 0)
        if (businessRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            businessRating.writeToParcel(parcel, flags)
        }
        if (businessOverallRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(businessOverallRating)
        }
        if (withdrawalPenalty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because Kotlin cannot smart-cast a mutable var property after its
            // null check.
            parcel.writeInt(withdrawalPenalty!!)
        }
        parcel.writeInt(if (isCancelled) 1 else 0)
        if (ratingAfterWithdrawal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(ratingAfterWithdrawal!!)
        }
        if (attendance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested attendance writes its own fields inline and is read back with
            // parcelableCreator<Attendance>.
            attendance!!.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(expiresAt)
    }

    class Creator : Parcelable.Creator<Bid> {
        override fun createFromParcel(parcel: Parcel): Bid {
            // Kotlin evaluates arguments in the order they are written, so the order of this
            // argument list is the read order.
            return Bid(
                    id = parcel.readInt(),
                    bidSubmittedAt = parcel.readSerializable() as Date?,
                    startTime = parcel.readSerializable() as Date,
                    endTime = parcel.readSerializable() as Date?,
                    bidAmount = if (parcel.readInt() != 0) {
                        parcel.readDouble()
                    } else {
                        null
                    },
                    isAccepted = parcel.readInt() != 0,
                    isCompleted = parcel.readInt() != 0,
                    isDisputed = parcel.readInt() != 0,
                    isInvited = parcel.readInt() != 0,
                    isWithdrawn = parcel.readInt() != 0,
                    businessRating = if (parcel.readInt() != 0) {
                        BusinessRating.CREATOR.createFromParcel(parcel)
                    } else null,
                    businessOverallRating = if (parcel.readInt() != 0) {
                        parcel.readDouble()
                    } else null,
                    withdrawalPenalty = if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else null,
                    isCancelled = parcel.readInt() != 0,
                    ratingAfterWithdrawal = if (parcel.readInt() != 0) {
                        parcel.readDouble()
                    } else null,
                    attendance = if (parcel.readInt() != 0) {
                        parcelableCreator<Attendance>().createFromParcel(parcel)
                    } else null,
                    expiresAt = parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<Bid?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bid> = Creator()
    }
}
